/*
 * Opens the shop detail screen when an order's shop name is clicked, passing the record's shop id
 * under "shopId" as an int and routing from the adapter's activity.
 */
package com.garnobex.union.features.orders;

import android.view.View;

import com.garnobex.lib.alpha.router.Router;
import com.garnobex.union.features.shop.ShopDetailActivity;
import com.garnobex.union.model.net.OrderRecordModel;

final class ShopClickListener implements View.OnClickListener {
    private final OrderRecordAdapter adapter;
    private final OrderRecordModel.OrderRecord record;

    private ShopClickListener(OrderRecordAdapter adapter, OrderRecordModel.OrderRecord record) {
        this.adapter = adapter;
        this.record = record;
    }

    public static View.OnClickListener create(OrderRecordAdapter adapter, OrderRecordModel.OrderRecord record) {
        return new ShopClickListener(adapter, record);
    }

    @Override
    public void onClick(View v) {
        // The shop id comes from the record's getShopId, not from the shop object whose name was
        // shown.
        Router.with(adapter.activity)
                .to(ShopDetailActivity.class)
                .putInt("shopId", record.getShopId())
                .launch();
    }
}
