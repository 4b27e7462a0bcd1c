package com.garnobex.union.features.pay;

import rx.functions.Func1;

/**
 * Stateless shared mapper that turns each CharSequence emission into extractCode's result.
 */
final class CodeTextFunc implements Func1 {

    private static final CodeTextFunc instance = new CodeTextFunc();

    private CodeTextFunc() {

    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object o) {
        return PayInputCodeFragment.extractCode((CharSequence) o);
    }
}
