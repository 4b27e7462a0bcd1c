package com.garnobex.union.features.auth;

import rx.functions.Action1;

/**
 * Enables or disables ResetAuthPwdActivity's confirm button with each emitted value; a value that
 * is not a Boolean fails the cast.
 */
final class ResetAuthPwdToggleAction implements Action1 {
  private final ResetAuthPwdActivity activity;

  private ResetAuthPwdToggleAction(ResetAuthPwdActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(ResetAuthPwdActivity activity) {
    return new ResetAuthPwdToggleAction(activity);
  }

  public void call(Object value) {
    this.activity.confirm.setEnabled((Boolean) value);
  }
}
