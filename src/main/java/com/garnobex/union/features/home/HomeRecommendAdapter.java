/*
 * Binds each recommended shop to one list row by loading its picture, filling five text views and
 * attaching a click listener that opens the shop. The activity field is package-visible because
 * RecommendClickListener reads it to start navigation. The layout helper also supplies the row
 * dividers and their background color.
 */
package com.garnobex.union.features.home;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.garnobex.lib.adapter.BaseViewHolder;
import com.garnobex.lib.adapter.BaseQuickAdapter;
import com.garnobex.lib.alpha.image.ImageLoader;
import com.garnobex.union.R;
import com.garnobex.union.util.DensityUtils;
import com.garnobex.union.model.bean.AreaValue;
import com.garnobex.union.model.net.RecommendModel;

/**
 * Each row gets its own listener, built from this adapter and the row's Recommend.
 */
public class HomeRecommendAdapter extends BaseQuickAdapter<RecommendModel.Recommend, BaseViewHolder> {
    Activity activity;

    public HomeRecommendAdapter(Activity activity) {
        super(R.layout.ee);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, RecommendModel.Recommend data, int position) {
        // A null item returns early, leaving the row showing an earlier binding.
        if (data == null) {
            return;
        }
        ImageLoader.getInstance().loadImage((ImageView) holder.getView(R.id.pe),
                DensityUtils.buildImageUrl(data.getPicName()),
                null);
        // A missing area value shows as an empty string rather than null.
        AreaValue areaValue = data.getAreaValueSingle();
        // setText returns the holder, so the calls chain. The click listener set after them is
        // replaced on every bind, so a recycled row opens the shop it currently shows.
        holder.setText(R.id.pf, data.getName())
                .setText(R.id.pg, data.getPvPercentStr())
                .setText(R.id.pi, areaValue == null ? "" : areaValue.getName())
                .setText(R.id.ph, data.getLabel())
                .setText(R.id.pj, data.getDistanceStr());
        //添加条目点击
        holder.getItemView().setOnClickListener(RecommendClickListener.create(this, data));
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The constructor argument is the gap between rows, 0.7 dp converted to pixels, and the
        // background color shows through those gaps.
        com.alibaba.android.vlayout.layout.LinearLayoutHelper layoutHelper = new com.alibaba.android.vlayout.layout.LinearLayoutHelper(DensityUtils.dp2px(0.7f));
        layoutHelper.setBgColor(ContextCompat.getColor(activity, R.color.bt));
        return layoutHelper;
    }
}
