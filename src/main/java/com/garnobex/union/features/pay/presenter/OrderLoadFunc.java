/*
 * flatMap step that ignores the item it receives and returns the order detail request for the id
 * fixed at creation.
 */
package com.garnobex.union.features.pay.presenter;

import com.garnobex.union.api.ApiClient;

import rx.functions.Func1;

final class OrderLoadFunc implements Func1 {

    private final long orderId;

    private OrderLoadFunc(long orderId) {
        this.orderId = orderId;
    }

    public static Func1 create(long orderId) {
        return new OrderLoadFunc(orderId);
    }

    @Override
    public Object call(Object o) {
        return ApiClient.LOVE.getApiService()
                .orderDetail(orderId);
    }
}
