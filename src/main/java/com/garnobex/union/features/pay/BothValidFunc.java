package com.garnobex.union.features.pay;

import rx.functions.Func2;

/**
 * Stateless shared combiner that is true only when both Boolean items are. Both items must be
 * Boolean.
 */
final class BothValidFunc implements Func2 {

    private static final BothValidFunc instance = new BothValidFunc();

    private BothValidFunc() {

    }

    public static Func2 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object o, Object o2) {
        return (Boolean) o && (Boolean) o2;
    }
}
