package com.garnobex.union.features.auth;

import rx.functions.Action1;

/**
 * Enables or disables SignInWithCodeFragment's get-code button with each emitted value; a value
 * that is not a Boolean fails the cast.
 */
final class SignInWithCodeFlagAction implements Action1 {
  private final SignInWithCodeFragment fragment;

  private SignInWithCodeFlagAction(SignInWithCodeFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(SignInWithCodeFragment fragment) {
    return new SignInWithCodeFlagAction(fragment);
  }

  public void call(Object value) {
    this.fragment.getCodeBtn.setEnabled((Boolean) value);
  }
}
