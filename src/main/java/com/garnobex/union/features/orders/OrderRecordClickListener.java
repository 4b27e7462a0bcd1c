/*
 * Opens the order detail screen when an order card is clicked, passing the record's id under
 * "orderId" from the adapter's activity; it behaves like OrderDetailClickListener, which the
 * adapter uses for product rows instead.
 */
package com.garnobex.union.features.orders;

import android.view.View;

import com.garnobex.lib.alpha.router.Router;
import com.garnobex.union.model.net.OrderRecordModel;

final class OrderRecordClickListener implements View.OnClickListener {
    private final OrderRecordAdapter adapter;
    private final OrderRecordModel.OrderRecord record;

    private OrderRecordClickListener(OrderRecordAdapter adapter, OrderRecordModel.OrderRecord record) {
        this.adapter = adapter;
        this.record = record;
    }

    public static View.OnClickListener create(OrderRecordAdapter adapter, OrderRecordModel.OrderRecord record) {
        return new OrderRecordClickListener(adapter, record);
    }

    @Override
    public void onClick(View v) {
        // The record is fixed at creation, so each bind needs a new listener.
        Router.with(adapter.activity)
                .to(OrdersDetailActivity.class)
                .putLong("orderId", record.getId())
                .launch();
    }
}
