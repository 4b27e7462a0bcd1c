/*
 * Shows an AdModel row as an auto-playing BGABanner in a vlayout list and reacts to taps on it.
 * The adapter is also the banner's item adapter and click delegate, so fillBannerItem and
 * onBannerItemClick cast the banner's models to AdModel.Ad and hand them to loadAdImage and
 * handleAdClick. convert stores the bound banner in a field, which startAutoPlay and stopAutoPlay
 * then drive. Before the first bind those two calls do nothing.
 */
package com.garnobex.union.features.home;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.garnobex.lib.adapter.BaseViewHolder;
import com.garnobex.lib.adapter.BaseQuickAdapter;
import com.garnobex.lib.alpha.image.ImageLoader;
import com.garnobex.lib.alpha.router.Router;
import com.garnobex.lib.banner.BGABanner;
import com.garnobex.union.AppConfig;
import com.garnobex.union.R;
import com.garnobex.union.util.DensityUtils;
import com.garnobex.union.features.shop.ShopDetailActivity;
import com.garnobex.union.features.web.WebActivity;
import com.garnobex.union.model.net.AdModel;

import java.util.Collections;

/**
 * <p/>
 * 头部banner动态控制和banner的数据处理.
 * <p/>
 *
 */
public class HomeBannerAdapter extends BaseQuickAdapter<AdModel, BaseViewHolder>
        implements BGABanner.Adapter, BGABanner.Delegate {
    /**
     * The banner from the last holder that needed a rebind. It is reused until the ad list or the
     * holder's banner changes.
     */
    private BGABanner banner;
    private Activity activity;

    @Override
    public void fillBannerItem(BGABanner banner, View itemView, Object model, int position) {
        loadAdImage(banner, (ImageView) itemView, (AdModel.Ad) model, position);
    }

    @Override
    public void onBannerItemClick(BGABanner banner, View itemView, Object model, int position) {
        handleAdClick(banner, (ImageView) itemView, (AdModel.Ad) model, position);
    }

    public HomeBannerAdapter(Activity activity) {
        super(R.layout.dl);
        this.activity = activity;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        com.alibaba.android.vlayout.layout.LinearLayoutHelper layoutHelper = new com.alibaba.android.vlayout.layout.LinearLayoutHelper();
        // Only an aspect ratio is set here; unlike the pager rows there is no bottom margin.
        layoutHelper.setAspectRatio(AppConfig.bannerAspectRatio);
        return layoutHelper;
    }

    /**
     * On the first bind the field is null, the != test is already true, and getModels is not
     * called. Unlike the pager adapters, this method does not check data for null or emptiness
     * before reading its list.
     */
    @Override
    protected void convert(BaseViewHolder holder, AdModel data, int position) {
        // Sets up the banner only on first bind, for a new holder, or when the ad list differs from
        // what it already shows, so binding the same data again leaves it untouched.
        if (banner != holder.getView(R.id.n8) || !data.getData().equals(banner.getModels())) {
            banner = (BGABanner) holder.getView(R.id.n8);
            banner.setAdapter(this);
            banner.setDelegate(this);
            // Auto-play runs only when dataSize exceeds one, so a single ad stays still. setData
            // gets an empty string list beside the models.
            banner.setAutoPlayAble(data.dataSize() > 1);
            banner.setData(data.getData(), Collections.<String>emptyList());
        }
    }

    public void startAutoPlay() {
        if (banner != null) {
            banner.startAutoPlay();
        }
    }

    public void stopAutoPlay() {
        if (banner != null) {
            banner.stopAutoPlay();
        }
    }

    public void handleAdClick(BGABanner banner, ImageView itemView, AdModel.Ad model, int position) {
        try {
            // Type 1 opens the ad's URL in WebActivity. Type 2 parses the URL field as an integer
            // shop id for ShopDetailActivity, so a non-numeric value throws NumberFormatException.
            // Any other type does nothing.
            if (model.getType() == 1) {
                //网页链接
                Router.with(activity)
                        .to(WebActivity.class)
                        .putString("url", model.getUrl())
                        .launch();
            } else if (model.getType() == 2) {
                //店铺url
                Router.with(activity)
                        .to(ShopDetailActivity.class)
                        .putInt("shopId", Integer.parseInt(model.getUrl()))
                        .launch();
            }
        } catch (Exception exception) {
            // Any parsing or routing exception is printed and the tap is otherwise dropped.
            exception.printStackTrace();
        }
    }

    public void loadAdImage(BGABanner banner, ImageView itemView, AdModel.Ad model, int position) {
        // The image URL is built from the name of the ad's src, which must be non-null. No
        // placeholder or callback is passed.
        ImageLoader.getInstance()
                .loadImage(itemView,
                        DensityUtils.buildImageUrl(model.getSrc().getName()),
                        null);
    }
}
