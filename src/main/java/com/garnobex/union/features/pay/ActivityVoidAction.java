package com.garnobex.union.features.pay;

import rx.functions.Action1;

/**
 * The items carry no value (Void), so each emission only triggers validateAndPay on the activity
 * held here.
 */
final class ActivityVoidAction implements Action1 {

    private final PayOrderActivity activity;

    private ActivityVoidAction(PayOrderActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(PayOrderActivity activity) {
        return new ActivityVoidAction(activity);
    }

    @Override
    public void call(Object o) {
        activity.validateAndPay();
    }
}
