package com.garnobex.union.features.auth;

import com.garnobex.union.util.DensityUtils;

import rx.functions.Func1;

/**
 * Stateless, shared singleton that maps phone text to whether it is a valid mobile number;
 * input must be CharSequence.
 */
final class SignInPhoneValidFunc implements Func1 {
  private static final SignInPhoneValidFunc instance = new SignInPhoneValidFunc();

  private SignInPhoneValidFunc() {}

  public static Func1 getInstance() {
    return instance;
  }

  public Object call(Object value) {
    return DensityUtils.isMobile(((CharSequence) value).toString());
  }
}
