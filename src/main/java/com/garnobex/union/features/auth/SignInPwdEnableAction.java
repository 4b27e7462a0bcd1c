package com.garnobex.union.features.auth;

/**
 * Holds one fragment; every emitted value must be a Boolean, or the cast throws
 * ClassCastException.
 */
final class SignInPwdEnableAction implements rx.functions.Action1 {

  private final SignInWithPwdFragment fragment;

  private SignInPwdEnableAction(
      final SignInWithPwdFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action1 create(
      final SignInWithPwdFragment fragment) {
    return new SignInPwdEnableAction(fragment);
  }

  @Override
  public void call(final Object value) {
    SignInWithPwdFragment.access$2400(fragment,
        (Boolean) value);
  }
}
