/*
 * Each text change from the code field is cast to CharSequence and toggles the fragment's verify
 * button.
 */
package com.garnobex.union.features.auth;

final class SignUpStepTwoTextAction implements rx.functions.Action1 {

  private final SignUpStepTwoFragment fragment;

  private SignUpStepTwoTextAction(
      final SignUpStepTwoFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action1 create(
      final SignUpStepTwoFragment fragment) {
    return new SignUpStepTwoTextAction(fragment);
  }

  /**
   * Example: "12345" disables the button, "123456" enables it and "1234567" disables it again. A
   * non-CharSequence value throws ClassCastException.
   */
  @Override
  public void call(final Object value) {
    // the verify button is only enabled for a six character code
    fragment.verifyCodeBtn.setEnabled(
        ((CharSequence) value).length() == 6);
  }
}
