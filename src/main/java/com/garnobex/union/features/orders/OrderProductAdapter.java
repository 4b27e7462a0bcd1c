/*
 * Binds a product's name, price and quantity into a row of a nested order list, and forwards
 * clicks on any row to one listener held by the adapter. The adapter supplies its own vlayout
 * linear helper with a thin divider and a background colour.
 */
package com.garnobex.union.features.orders;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.LayoutHelper;
import com.garnobex.lib.adapter.BaseViewHolder;
import com.garnobex.lib.adapter.BaseQuickAdapter;
import com.garnobex.union.R;
import com.garnobex.union.util.DensityUtils;
import com.garnobex.union.model.net.ProductModel;

import java.util.Locale;

public class OrderProductAdapter extends BaseQuickAdapter<ProductModel.Product, BaseViewHolder> {
    @NonNull
    private Activity activity;
    /**
     * Read at click time by OrderProductClickListener, so it may be set before or after rows are
     * bound; null means row clicks do nothing.
     */
    View.OnClickListener clickListener;

    public OrderProductAdapter(@NonNull Activity activity) {
        super(R.layout.dy);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductModel.Product data, int position) {
        holder.setText(R.id.nx, data.getName());

        // An empty money value leaves the price blank instead of being passed to format.
        if (TextUtils.isEmpty(data.getMoney())) {
            holder.setText(R.id.nz, "");
        } else {
            holder.setText(R.id.nz, DensityUtils.format(data.getMoney()));
        }

        // A zero or negative count leaves the quantity blank; a count of 2 shows as "x2".
        if (data.getNum() <= 0) {
            holder.setText(R.id.ny, "");
        } else {
            holder.setText(R.id.ny, String.format(Locale.CHINA, "x%d", data.getNum()));
        }

        holder.getItemView().setOnClickListener(OrderProductClickListener.create(this));
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The constructor argument is the divider height, 0.7dp converted to pixels.
        LinearLayoutHelper layoutHelper = new LinearLayoutHelper(DensityUtils.dp2px(0.7f));
        layoutHelper.setBgColor(android.support.v4.content.ContextCompat.getColor(activity, R.color.aj));
        return layoutHelper;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
