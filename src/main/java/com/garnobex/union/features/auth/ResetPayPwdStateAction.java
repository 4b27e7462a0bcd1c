package com.garnobex.union.features.auth;

import rx.functions.Action1;

/**
 * Forwards each emitted value to ResetPayPwdActivity.onStateChanged; a value that is not a Boolean
 * fails the cast.
 */
final class ResetPayPwdStateAction implements Action1 {
  private final ResetPayPwdActivity activity;

  private ResetPayPwdStateAction(ResetPayPwdActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(ResetPayPwdActivity activity) {
    return new ResetPayPwdStateAction(activity);
  }

  public void call(Object value) {
    ResetPayPwdActivity.onStateChanged(this.activity, (Boolean) value);
  }
}
