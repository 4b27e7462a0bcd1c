package com.garnobex.union.features.auth;

import rx.functions.Func1;

/**
 * Stateless, shared singleton that maps code text through SignInWithCodeFragment.isCodeValid;
 * input must be CharSequence.
 */
final class SignInCodeValidFunc implements Func1 {
  private static final SignInCodeValidFunc instance = new SignInCodeValidFunc();

  private SignInCodeValidFunc() {}

  public static Func1 getInstance() {
    return instance;
  }

  public Object call(Object value) {
    return SignInWithCodeFragment.isCodeValid((CharSequence) value);
  }
}
