package com.garnobex.union.features.pay;

import rx.functions.Func1;

/**
 * Stateless, so one shared instance maps each text emission to checkCode. Each item must be a
 * CharSequence.
 */
final class PayCodeCheckFunc implements Func1 {

    private static final PayCodeCheckFunc instance = new PayCodeCheckFunc();

    private PayCodeCheckFunc() {

    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object o) {
        return PayInputCodeFragment.checkCode((CharSequence) o);
    }
}
