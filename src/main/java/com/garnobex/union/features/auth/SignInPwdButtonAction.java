package com.garnobex.union.features.auth;

/**
 * Holds one fragment; each emitted value must be a Boolean and goes to its static helper.
 */
final class SignInPwdButtonAction implements rx.functions.Action1 {

  private final SignInWithPwdFragment fragment;

  private SignInPwdButtonAction(
      final SignInWithPwdFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action1 create(
      final SignInWithPwdFragment fragment) {
    return new SignInPwdButtonAction(fragment);
  }

  @Override
  public void call(final Object value) {
    SignInWithPwdFragment.access$2600(fragment,
        (Boolean) value);
  }
}
