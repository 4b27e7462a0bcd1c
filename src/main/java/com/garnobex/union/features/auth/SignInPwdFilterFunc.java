package com.garnobex.union.features.auth;

/**
 * Shared stateless function; the input must be a CharSequence for the SignInWithPwdFragment
 * helper.
 */
final class SignInPwdFilterFunc implements d.d.p {

  private static final SignInPwdFilterFunc INSTANCE =
      new SignInPwdFilterFunc();

  private SignInPwdFilterFunc() {
  }

  public static d.d.p getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(final Object value) {
    return SignInWithPwdFragment.access$2000(
        (CharSequence) value);
  }
}
