package com.garnobex.union.features.pay.presenter;

import com.garnobex.union.api.ApiClient;
import com.garnobex.union.model.net.BaseModel;

import rx.Observable;
import rx.functions.Func1;

/**
 * The flatMap step after order confirmation. It either starts payment with the stored id and
 * pay code or passes the confirm result through.
 */
final class PayRequestFunc implements Func1 {

    private final long orderId;
    private final String payCode;

    private PayRequestFunc(long orderId, String payCode) {
        this.orderId = orderId;
        this.payCode = payCode;
    }

    public static Func1 create(long orderId, String payCode) {
        return new PayRequestFunc(orderId, payCode);
    }

    @Override
    public Object call(Object o) {
        BaseModel model = (BaseModel) o;
        // Pay only once the order was confirmed; otherwise pass the confirm result on
        if ("0000".equals(model.getCode())) {
            return ApiClient.LOVE.getPayService().payOrder(orderId, "user", payCode);
        } else {
            // Wrapping the result in just keeps the stream emitting one BaseModel, so the
            // subscriber still sees the confirm outcome.
            return Observable.just(model);
        }
    }
}
