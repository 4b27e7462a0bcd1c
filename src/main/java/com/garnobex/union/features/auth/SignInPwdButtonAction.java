package com.garnobex.union.features.auth;

/**
 * Holds one fragment; each emitted value must be a Boolean and enables or disables its sign-in
 * button.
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
    fragment.signInBtn.setEnabled(
        (Boolean) value);
  }
}
