package com.garnobex.union.features.auth;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

/**
 * Holds one fragment; every emitted value must be a Boolean, or the cast throws
 * ClassCastException. True shows the password as plain text, false masks it.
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
    fragment.passwordEdit.setTransformationMethod((Boolean) value
        ? HideReturnsTransformationMethod.getInstance()
        : PasswordTransformationMethod.getInstance());
  }
}
