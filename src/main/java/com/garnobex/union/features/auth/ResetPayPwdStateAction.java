package com.garnobex.union.features.auth;

import rx.functions.Action1;

/**
 * Enables or disables ResetPayPwdActivity's confirm button with each emitted value; a value that
 * is not a Boolean fails the cast.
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
    this.activity.confirm.setEnabled((Boolean) value);
  }
}
