package com.garnobex.union.features.auth;

import rx.functions.Action1;

/**
 * Forwards each emitted value to ResetAuthPwdActivity.onStateChanged; a value that is not a
 * Boolean fails the cast.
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
    ResetAuthPwdActivity.onStateChanged(this.activity, (Boolean) value);
  }
}
