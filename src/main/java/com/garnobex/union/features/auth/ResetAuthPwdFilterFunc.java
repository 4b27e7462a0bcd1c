package com.garnobex.union.features.auth;

import com.garnobex.union.util.DensityUtils;

/**
 * Shared stateless function; the input must be a CharSequence, mapped to whether its trimmed text
 * is a valid password.
 */
final class ResetAuthPwdFilterFunc implements rx.functions.Func1 {

  private static final ResetAuthPwdFilterFunc INSTANCE =
      new ResetAuthPwdFilterFunc();

  private ResetAuthPwdFilterFunc() {
  }

  public static rx.functions.Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(final Object value) {
    return DensityUtils.isValidPassword(((CharSequence) value).toString().trim());
  }
}
