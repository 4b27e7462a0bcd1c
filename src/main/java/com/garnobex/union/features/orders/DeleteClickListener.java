/*
 * Click handler for an order row's delete button. It holds the adapter, the record and the row
 * position from creation. A click hands the record and that position to the adapter's listener
 * when one is present.
 */
package com.garnobex.union.features.orders;

import android.view.View;

import com.garnobex.union.model.net.OrderRecordModel;

/**
 * Forwards clicks on the btnDelete button to listener.onDeleteClick. The record and the
 * bind-time position are passed along.
 */
final class DeleteClickListener implements View.OnClickListener {
    private final OrderRecordAdapter adapter;
    private final OrderRecordModel.OrderRecord record;
    /**
     * Captured once at creation; after an insert or removal above this row the reported position
     * can be out of date.
     */
    private final int position;

    private DeleteClickListener(OrderRecordAdapter adapter, OrderRecordModel.OrderRecord record, int position) {
        this.adapter = adapter;
        this.record = record;
        this.position = position;
    }

    public static View.OnClickListener create(OrderRecordAdapter adapter, OrderRecordModel.OrderRecord record, int position) {
        return new DeleteClickListener(adapter, record, position);
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time. If none is set, the click does nothing.
        if (adapter.listener != null) {
            adapter.listener.onDeleteClick(record, position);
        }
    }
}
