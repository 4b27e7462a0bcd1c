/*
 * Click handler for an order row's cancel button. It captures the adapter, the record and the
 * position when created. On click it passes the record and that position to the adapter's
 * listener, if one is set.
 */
package com.garnobex.union.features.orders;

import android.view.View;

import com.garnobex.union.model.net.OrderRecordModel;

/**
 * Forwards clicks on the btnCancel button to listener.onCancelClick. The record and the bind-time
 * position are passed along.
 */
final class CancelClickListener implements View.OnClickListener {
    private final OrderRecordAdapter adapter;
    private final OrderRecordModel.OrderRecord record;
    /**
     * Fixed when the listener is created, so if rows shift later the callback still receives the
     * old position.
     */
    private final int position;

    private CancelClickListener(OrderRecordAdapter adapter, OrderRecordModel.OrderRecord record, int position) {
        this.adapter = adapter;
        this.record = record;
        this.position = position;
    }

    public static View.OnClickListener create(OrderRecordAdapter adapter, OrderRecordModel.OrderRecord record, int position) {
        return new CancelClickListener(adapter, record, position);
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time. If none is set, the click does nothing.
        if (adapter.listener != null) {
            adapter.listener.onCancelClick(record, position);
        }
    }
}
