package com.garnobex.union.features.pay;

import com.garnobex.union.util.DensityUtils;

import rx.functions.Func1;

/**
 * Stateless, so one shared instance maps each phone text emission to whether it is a valid mobile
 * number. Each item must be a CharSequence.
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
        return DensityUtils.isMobile(((CharSequence) o).toString());
    }
}
