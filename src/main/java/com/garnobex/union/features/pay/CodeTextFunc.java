package com.garnobex.union.features.pay;

import rx.functions.Func1;

/**
 * Stateless shared mapper that turns each CharSequence emission into whether the code has at
 * least 6 characters.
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
        return ((CharSequence) o).length() >= 6;
    }
}
