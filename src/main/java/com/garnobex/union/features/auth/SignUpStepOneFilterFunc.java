package com.garnobex.union.features.auth;

import com.garnobex.union.util.DensityUtils;

/**
 * Shared stateless function; the input must be a CharSequence, mapped to whether it is a valid
 * mobile number.
 */
final class SignUpStepOneFilterFunc implements rx.functions.Func1 {

  private static final SignUpStepOneFilterFunc INSTANCE =
      new SignUpStepOneFilterFunc();

  private SignUpStepOneFilterFunc() {
  }

  public static rx.functions.Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(final Object value) {
    return DensityUtils.isMobile(((CharSequence) value).toString());
  }
}
