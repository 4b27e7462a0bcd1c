/*
 * A single shared RxJava error callback that prints a received error's stack trace.
 */
package com.garnobex.union.features.home;

import rx.functions.Action1;

final class ErrorPrintAction implements Action1 {
  private static final ErrorPrintAction INSTANCE = new ErrorPrintAction();

  private ErrorPrintAction() { }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  /**
   * The argument must be a Throwable for the cast to succeed.
   */
  @Override
  public void call(Object error) {
    ((Throwable)error).printStackTrace();
  }
}
