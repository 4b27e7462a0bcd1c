/*
 * Shows a list of Photo items as a two-column grid inside a vlayout delegate adapter. convert
 * loads each cell's image, and onCreateLayoutHelper supplies the grid's spacing and background.
 * The activity kept at construction is used only to resolve that background color.
 */
package com.garnobex.union.features.shop;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.garnobex.lib.adapter.BaseViewHolder;
import com.garnobex.lib.alpha.image.ImageLoader;
import com.garnobex.union.R;
import com.garnobex.union.model.bean.Photo;
import com.garnobex.union.util.DensityUtils;

/**
 * Each cell loads one photo, resolving its name through DensityUtils.buildImageUrl with no extra
 * display options.
 */
public class ShopPhotoAdapter extends com.garnobex.lib.adapter.BaseQuickAdapter<Photo, BaseViewHolder> {

    @NonNull
    private Activity activity;

    public ShopPhotoAdapter(@NonNull Activity activity) {
        super(R.layout.ea);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, Photo item, int position) {
        ImageLoader.getInstance().loadImage((ImageView) helper.getView(R.id.or),
                DensityUtils.buildImageUrl(item.getName()),
                null);
    }

    @Override
    public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        com.alibaba.android.vlayout.layout.GridLayoutHelper gridHelper = new com.alibaba.android.vlayout.layout.GridLayoutHelper(2);
        // The gap is converted from dp, so the spacing keeps the same physical size on screens of
        // different density.
        gridHelper.setGap(DensityUtils.dp2px(4));
        // With auto-expand off, a last row holding a single photo keeps it at column width instead
        // of stretching it across both columns.
        gridHelper.setAutoExpand(false);
        gridHelper.setBgColor(android.support.v4.content.ContextCompat.getColor(activity, R.color.ai));
        return gridHelper;
    }
}
