package com.garnobex.union.features.auth;

import rx.functions.Func2;

/**
 * Stateless, shared singleton that combines two validity flags, true only when both are; both
 * values must be Boolean.
 */
final class SignInBothValidFunc implements Func2 {
  private static final SignInBothValidFunc instance = new SignInBothValidFunc();

  private SignInBothValidFunc() {}

  public static Func2 getInstance() {
    return instance;
  }

  public Object call(Object first, Object second) {
    return (Boolean) first && (Boolean) second;
  }
}
