/*
 * Right-hand grid adapter that shows each sub-industry's name and image in a two-column vlayout
 * grid with 1dp gaps. Each bind loads the image from a URL built from the item's image name and
 * sets the row's aspect ratio from AppConfig.
 */
package com.garnobex.union.features.category;

import android.app.Activity;
import android.widget.ImageView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.garnobex.lib.adapter.BaseViewHolder;
import com.garnobex.lib.adapter.BaseQuickAdapter;
import com.garnobex.lib.alpha.image.ImageLoader;
import com.garnobex.union.AppConfig;
import com.garnobex.union.R;
import com.garnobex.union.util.DensityUtils;
import com.garnobex.union.model.bean.Industry;

public class IndustryProductAdapter extends BaseQuickAdapter<Industry, BaseViewHolder> {

    private Activity activity;

    public IndustryProductAdapter(Activity activity) {
        super(R.layout.dc);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, Industry item, int position) {
        helper.setText(R.id.my, item.getName());
        // An item without an image keeps the empty name, which is still passed to buildImageUrl.
        String name = "";
        if (item.getImg() != null) {
            name = item.getImg().getName();
        }
        // Loads the image, then writes AppConfig.industryItemAspectRatio into the row's layout
        // params on every bind, so recycled rows get it too.
        ImageLoader.getInstance()
                .loadImage(((ImageView) helper.getView(R.id.mx)), DensityUtils.buildImageUrl(name),
                        null);
        ((VirtualLayoutManager.LayoutParams) helper.getItemView().getLayoutParams()).mAspectRatio = AppConfig.industryItemAspectRatio;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        final GridLayoutHelper layoutHelper = new GridLayoutHelper(2);
        // With auto-expand off, a lone item in the last row keeps single-column width instead of
        // spanning both columns.
        layoutHelper.setAutoExpand(false);
        layoutHelper.setGap(DensityUtils.dp2px(1));
        return layoutHelper;
    }
}
