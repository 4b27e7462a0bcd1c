/*
 * Adapts the pay button's click stream to OrdersDetailActivity.onPayClick; being a raw Action1,
 * call receives Object and casts it to the Void that click events carry.
 */
package com.garnobex.union.features.orders;

import rx.functions.Action1;

final class PayClickAction implements Action1 {

    private final OrdersDetailActivity activity;

    private PayClickAction(OrdersDetailActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(OrdersDetailActivity activity) {
        return new PayClickAction(activity);
    }

    @Override
    public void call(Object o) {
        OrdersDetailActivity.onPayClick(activity, (Void) o);
    }
}
