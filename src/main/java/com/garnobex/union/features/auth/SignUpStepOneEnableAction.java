package com.garnobex.union.features.auth;

/**
 * Holds one fragment; each emitted value must be a Boolean, which enables or disables that
 * fragment's get-code button.
 */
final class SignUpStepOneEnableAction implements rx.functions.Action1 {

  private final SignUpStepOneFragment fragment;

  private SignUpStepOneEnableAction(
      final SignUpStepOneFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action1 create(
      final SignUpStepOneFragment fragment) {
    return new SignUpStepOneEnableAction(fragment);
  }

  @Override
  public void call(final Object value) {
    fragment.getCodeBtn.setEnabled(
        (Boolean) value);
  }
}
