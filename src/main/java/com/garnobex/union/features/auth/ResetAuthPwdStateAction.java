package com.garnobex.union.features.auth;

import rx.functions.Action1;

/**
 * Enables or disables ResetAuthPwdActivity's confirm button with each emitted value; a value that
 * is not a Boolean fails the cast.
 */
final class ResetAuthPwdStateAction implements Action1 {
  private final ResetAuthPwdActivity activity;

  private ResetAuthPwdStateAction(ResetAuthPwdActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(ResetAuthPwdActivity activity) {
    return new ResetAuthPwdStateAction(activity);
  }

  public void call(Object value) {
    this.activity.confirm.setEnabled((Boolean) value);
  }
}
