package com.garnobex.union.features.shop;

import android.app.Activity;
import android.support.annotation.z;
import android.widget.ImageView;

import com.garnobex.lib.adapter.BaseViewHolder;
import com.garnobex.lib.alpha.image.ImageLoader;
import com.garnobex.union.R;
import com.garnobex.union.model.bean.Photo;
import com.garnobex.union.utils.DensityUtils;

/**
 * Each cell loads one photo, resolving its name through DensityUtils.photoUrl with no extra
 * display options.
 */
public class ShopPhotoAdapter extends com.garnobex.lib.adapter.RecyclerListeners<Photo, BaseViewHolder> {

    @z
    private Activity activity;

    public ShopPhotoAdapter(@z Activity activity) {
        super(R.layout.ea);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, Photo item, int position) {
        // The view with this id must be an ImageView, or the cast throws.
        ImageLoader.getInstance().display((ImageView) helper.getView(R.id.or),
                DensityUtils.photoUrl(item.getName()),
                null);
    }

    @Override
    public com.alibaba.android.vlayout.d_2 onCreateLayoutHelper() {
        com.alibaba.android.vlayout.b.i gridHelper = new com.alibaba.android.vlayout.b.i(2);
        gridHelper.ˈ(DensityUtils.dp(4));
        gridHelper.ʻ(false);
        gridHelper.ʾ(android.support.v4.content.d_2.ʽ(activity, R.color.ai));
        return gridHelper;
    }
}
