/*
 * Opens the order detail screen for one order when its view is clicked, passing the order's id
 * under the key "orderId" and routing from the adapter's activity.
 */
package com.garnobex.union.features.orders;

import android.view.View;

import com.garnobex.lib.alpha.router.Router;
import com.garnobex.union.model.net.OrderRecordModel;

final class OrderDetailClickListener implements View.OnClickListener {
    private final OrderRecordAdapter adapter;
    private final OrderRecordModel.OrderRecord record;

    private OrderDetailClickListener(OrderRecordAdapter adapter, OrderRecordModel.OrderRecord record) {
        this.adapter = adapter;
        this.record = record;
    }

    public static View.OnClickListener create(OrderRecordAdapter adapter, OrderRecordModel.OrderRecord record) {
        return new OrderDetailClickListener(adapter, record);
    }

    @Override
    public void onClick(View v) {
        // The record is captured when the listener is created, so the id sent is that of the row
        // bound at that time.
        Router.with(adapter.activity)
                .to(OrdersDetailActivity.class)
                .putLong("orderId", record.getId())
                .launch();
    }
}
