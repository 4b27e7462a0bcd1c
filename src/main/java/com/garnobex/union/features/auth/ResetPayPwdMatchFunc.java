package com.garnobex.union.features.auth;

import rx.functions.Func2;

/**
 * Holds no state, so one shared instance serves every caller. Both inputs must be CharSequence.
 */
final class ResetPayPwdMatchFunc implements Func2 {
  private static final ResetPayPwdMatchFunc instance = new ResetPayPwdMatchFunc();

  private ResetPayPwdMatchFunc() {}

  public static Func2 getInstance() {
    return instance;
  }

  public Object call(Object first, Object second) {
    return ResetPayPwdActivity.isInputMatched((CharSequence) first, (CharSequence) second);
  }
}
