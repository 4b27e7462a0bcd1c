/*
 * Recycler adapter for the product list, with a quantity stepper on each row. onCreateViewHolder
 * and onBindItemViewHolder delegate to newProductViewHolder and bindProduct. bindProduct fills
 * name, price, pv and quantity from the item at that position and attaches a fresh
 * ShopProductQuantityListener. That listener replaces the row's product, then calls the single
 * ItemQuantityListener that the owner stores through setQuantityChangeListener.
 */
package com.garnobex.union.features.shop;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garnobex.lib.alpha.adapter.BaseRecyclerAdapter;
import com.garnobex.union.R;
import com.garnobex.union.model.net.ProductModel;
import com.garnobex.union.util.DensityUtils;
import com.garnobex.union.widget.ShopProductBuyQuantityView;

import java.util.Locale;

public class ShopProductRecyclerAdapter extends BaseRecyclerAdapter<ProductModel.Product> {
    @Override
    public int getItemLayout() {
        return R.layout.ed;
    }

    public ShopProductRecyclerAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View rootView) {
        return newProductViewHolder(rootView);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only ProductViewHolder instances.
        bindProduct((ProductViewHolder) holder, position);
    }

    public ProductViewHolder newProductViewHolder(View rootView) {
        return new ProductViewHolder(rootView);
    }

    /**
     * A new listener is built on every bind, so it captures this bind's position and item rather
     * than those of whatever row the view showed before.
     */
    public void bindProduct(ProductViewHolder holder, final int position) {
        ProductModel.Product item = getDataSource().get(position);
        holder.shopProductName.setText(item.getName());
        holder.shopProductPrice.setText(DensityUtils.format(item.getMoney()));
        // pv is inserted as its raw string, unlike money, which goes through DensityUtils.format.
        holder.shopProductPv.setText(String.format(Locale.CHINA, "获赠%s福分", item.getPv()));
        holder.shopProductQuantity.setQuantity(item.getNum());
        holder.shopProductQuantity.setOnQuantityChangeListener(ShopProductQuantityListener.create(this, position, item));
    }

    /**
     * Package-private so ShopProductQuantityListener can read it; until it is set it stays null,
     * and quantity changes then only update the row.
     */
    ItemQuantityListener quantityListener;

    public void setQuantityChangeListener(ItemQuantityListener listener) {
        this.quantityListener = listener;
    }

    static
    class ProductViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.p_)
        TextView shopProductName;
        @BindView(R.id.pc)
        TextView shopProductPrice;
        @BindView(R.id.pb)
        TextView shopProductPv;
        @BindView(R.id.pa)
        ShopProductBuyQuantityView shopProductQuantity;

        ProductViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the new quantity and the adapter position captured when the row was bound.
     */
    interface ItemQuantityListener {
        void onQuantityChange(int quantity, int position);
    }

}
