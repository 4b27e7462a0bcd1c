package com.garnobex.union.features.auth;

import rx.functions.Action1;

/**
 * Forwards each emitted value to SignInWithCodeFragment.onFlagChanged; a value that is not a
 * Boolean fails the cast.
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
    SignInWithCodeFragment.onFlagChanged(this.fragment, (Boolean) value);
  }
}
