/*
 * Shows a list of ads in a three-column grid inside a RecyclerView driven by a vlayout
 * DelegateAdapter. The ads come from the fragment arguments written by newInstance and are read
 * back in initView. A tap looks up the ad at that position and opens either a web page or a shop
 * page, depending on the ad's type.
 */
package com.garnobex.union.features.home;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.garnobex.lib.adapter.BaseViewHolder;
import com.garnobex.lib.adapter.BaseQuickAdapter;
import com.garnobex.lib.alpha.image.ImageLoader;
import com.garnobex.lib.alpha.router.Router;
import com.garnobex.union.AppConfig;
import com.garnobex.union.R;
import com.garnobex.union.base.BaseFragment;
import com.garnobex.union.features.shop.ShopDetailActivity;
import com.garnobex.union.features.web.WebActivity;
import com.garnobex.union.model.net.AdModel;
import com.garnobex.union.util.DensityUtils;

import java.util.ArrayList;

public class HomeAdPagerFragment extends BaseFragment {
    @BindView(R.id.id)
    RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.bq;
    }

    @Override
    public Object createPresenter() {
        // No presenter: the fragment only shows the ads it was given and opens screens on tap.
        return null;
    }

    /**
     * The list is stored under "ads" in the arguments so it comes back with the fragment;
     * initView reads the same key.
     */
    public static HomeAdPagerFragment newInstance(ArrayList<AdModel.Ad> ads){
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("ads", ads);
        HomeAdPagerFragment fragment = new HomeAdPagerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(context);
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, false);

        AdAdapter adapter = new AdAdapter();
        // The listener resolves the tapped ad through the adapter, so the position is read against
        // the adapter's current data.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> onAdClick(adapter, position));
        delegateAdapter.addAdapter(adapter);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(delegateAdapter);

        // Data is set after the adapter is attached. getArguments() must come from newInstance; a
        // fragment built any other way has no arguments here.
        adapter.setData(getArguments().<AdModel.Ad>getParcelableArrayList("ads"));
    }

    /**
     * Binds one ad image per cell and supplies the grid layout helper that DelegateAdapter uses
     * for this section.
     */
    static class AdAdapter extends BaseQuickAdapter<AdModel.Ad, BaseViewHolder> {

        AdAdapter() {
            super(R.layout.dp);
        }

        @Override
        protected void convert(BaseViewHolder helper, AdModel.Ad item, int position) {
            // The image URL is built from the name of the ad's src, so each ad needs a non-null
            // src.
            ImageLoader.getInstance().loadImage((ImageView) helper.getView(R.id.nd), DensityUtils.buildImageUrl(item.getSrc().getName()), null);
            // The aspect ratio is set on each cell's vlayout LayoutParams, so a cell's height
            // follows its width times AppConfig.adItemAspectRatio.
            VirtualLayoutManager.LayoutParams lp = (VirtualLayoutManager.LayoutParams) helper.getItemView().getLayoutParams();
            lp.mAspectRatio = AppConfig.adItemAspectRatio;
        }

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            // Three columns with auto-expand off, so a short last row keeps cells at one-third
            // width; with 4 ads, the second row holds one third-width cell. The gap is 0.7dp
            // converted to pixels.
            GridLayoutHelper layoutHelper = new GridLayoutHelper(3);
            layoutHelper.setAutoExpand(false);
            layoutHelper.setGap(DensityUtils.dp2px(0.7f));
            return layoutHelper;
        }
    }

    /**
     * Type 1 opens the ad's url in WebActivity. Type 2 parses the url as an integer shop id for
     * ShopDetailActivity. Any other type does nothing.
     */
    void onAdClick(AdAdapter adapter, int position){
        try{
            AdModel.Ad ad = adapter.getItem(position);
            if (ad.getType() == 1){
                Router.with((Activity)getContext())
                        .to(WebActivity.class)
                        .putString("url", ad.getUrl())
                        .launch();
            } else if (ad.getType() == 2){
                Router.with((Activity)getContext())
                        .to(ShopDetailActivity.class)
                        .putInt("shopId", Integer.parseInt(ad.getUrl()))
                        .launch();
            }
        } catch (Exception e){
            // A url that is not a number for a type 2 ad (for example "abc") throws
            // NumberFormatException. This and any other failure is printed and the tap is dropped.
            e.printStackTrace();
        }
    }
}
