/*
 * Shared RxJava error callback with no state of its own; getInstance returns the same instance
 * every time.
 */
package com.garnobex.union.features.search;

import rx.functions.Action1;

final class ErrorPrintAction implements Action1 {

    private static final ErrorPrintAction INSTANCE = new ErrorPrintAction();

    private ErrorPrintAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    /**
     * The argument must be a Throwable, or the cast throws ClassCastException.
     */
    @Override public void call(Object o) {
        ((Throwable) o).printStackTrace();
    }
}
