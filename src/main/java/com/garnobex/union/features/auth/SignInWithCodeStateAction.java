package com.garnobex.union.features.auth;

import rx.functions.Action1;

/**
 * Enables or disables SignInWithCodeFragment's sign-in button with each emitted value; a value
 * that is not a Boolean fails the cast.
 */
final class SignInWithCodeStateAction implements Action1 {
  private final SignInWithCodeFragment fragment;

  private SignInWithCodeStateAction(SignInWithCodeFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(SignInWithCodeFragment fragment) {
    return new SignInWithCodeStateAction(fragment);
  }

  public void call(Object value) {
    this.fragment.signInBtn.setEnabled((Boolean) value);
  }
}
