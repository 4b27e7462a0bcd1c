/*
 * Forwards a product row click to the owning adapter's click listener, looked up at click time and
 * skipped when none is set.
 */
package com.garnobex.union.features.orders;

import android.view.View;

final class OrderProductClickListener implements View.OnClickListener {
    private final OrderProductAdapter adapter;

    private OrderProductClickListener(OrderProductAdapter adapter) {
        this.adapter = adapter;
    }

    public static View.OnClickListener create(OrderProductAdapter adapter) {
        return new OrderProductClickListener(adapter);
    }

    @Override
    public void onClick(View v) {
        if (adapter.clickListener != null) {
            adapter.clickListener.onClick(v);
        }
    }
}
