package com.garnobex.union.features.auth;

import com.garnobex.union.util.DensityUtils;

import rx.functions.Func2;

/**
 * Holds no state, so one shared instance serves every caller. Both inputs must be CharSequence;
 * the result is whether both trimmed passwords are valid and equal.
 */
final class ResetPayPwdMatchFunc implements Func2 {
  private static final ResetPayPwdMatchFunc instance = new ResetPayPwdMatchFunc();

  private ResetPayPwdMatchFunc() {}

  public static Func2 getInstance() {
    return instance;
  }

  public Object call(Object first, Object second) {
    final String pwd = ((CharSequence) first).toString().trim();
    final String pwdConfirm = ((CharSequence) second).toString().trim();
    return DensityUtils.isValidPassword(pwd) && DensityUtils.isValidPassword(pwdConfirm)
        && pwd.equals(pwdConfirm);
  }
}
