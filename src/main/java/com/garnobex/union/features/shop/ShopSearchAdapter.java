/*
 * Binds shop search results into rows of a vlayout linear list. convert fills name, pay-percent
 * text, area, first label, distance and picture, and attaches a click listener that opens the
 * shop's detail page. The activity field supplies the background color and is read by
 * ShopSearchItemClickListener to start navigation.
 */
package com.garnobex.union.features.shop;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.garnobex.lib.adapter.BaseViewHolder;
import com.garnobex.lib.alpha.image.ImageLoader;
import com.garnobex.union.R;
import com.garnobex.union.model.bean.AreaValue;
import com.garnobex.union.model.net.SearchModel;
import com.garnobex.union.util.DensityUtils;

import java.util.Locale;

public class ShopSearchAdapter extends com.garnobex.lib.adapter.BaseQuickAdapter<SearchModel.Search.SearchShop, BaseViewHolder> {

    @NonNull
    Activity activity;

    public ShopSearchAdapter(@NonNull Activity activity) {
        super(R.layout.ee);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchModel.Search.SearchShop item, int position) {
        helper.setText(R.id.pf, item.getName());
        // pvPercent is parsed as a fraction and scaled to a whole percent, with the cast
        // truncating: "0.5" gives 50 and "0.355" gives 35. A non-numeric string throws
        // NumberFormatException.
        int bonusPercent = (int) (Float.parseFloat(item.getPvPercent()) * 100);
        // The percent sign is added with concat rather than written into the format string, where
        // a lone % would be read as a conversion and throw.
        helper.setText(R.id.pg, String.format(Locale.CHINA, "最高可用福元支付%d", bonusPercent).concat("%"));
        AreaValue areaItem = item.getAreaValueSingle();
        helper.setText(R.id.pi, areaItem == null ? "" : areaItem.getName());
        // Only the first label is shown, and an empty list gives empty text.
        helper.setText(R.id.ph, item.getLabels().isEmpty() ? "" : item.getLabels().get(0));
        helper.setText(R.id.pj, item.getDistanceStr());
        // With no picture, an empty name is still passed on to DensityUtils.buildImageUrl.
        String imageName = item.getPic() == null ? "" : item.getPic().getName();
        ImageLoader.getInstance().loadImage((ImageView) helper.getView(R.id.pe),
                DensityUtils.buildImageUrl(imageName),
                null);

        // Each bind attaches a new listener holding this row's item, so a recycled view opens the
        // shop it currently shows.
        helper.getItemView().setOnClickListener(ShopSearchItemClickListener.create(this, item));

    }

    @Override
    public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        // The constructor argument is the divider height between rows: 0.7 dp converted to pixels.
        com.alibaba.android.vlayout.layout.LinearLayoutHelper layoutHelper = new com.alibaba.android.vlayout.layout.LinearLayoutHelper(DensityUtils
                .dp2px(0.7f));
        layoutHelper.setBgColor(android.support.v4.content.ContextCompat.getColor(activity, R.color.aj));
        return layoutHelper;
    }
}
