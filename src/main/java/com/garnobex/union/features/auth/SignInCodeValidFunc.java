package com.garnobex.union.features.auth;

import rx.functions.Func1;

/**
 * Stateless, shared singleton that maps code text to whether it has at least 6 characters;
 * input must be CharSequence.
 */
final class SignInCodeValidFunc implements Func1 {
  private static final SignInCodeValidFunc instance = new SignInCodeValidFunc();

  private SignInCodeValidFunc() {}

  public static Func1 getInstance() {
    return instance;
  }

  public Object call(Object value) {
    return ((CharSequence) value).length() >= 6;
  }
}
