package com.garnobex.union.features.auth;

/**
 * Shared stateless two-input function; both values must be Booleans, or the cast fails.
 */
final class SignInPwdCombineFunc implements d.d.q {

  private static final SignInPwdCombineFunc INSTANCE =
      new SignInPwdCombineFunc();

  private SignInPwdCombineFunc() {
  }

  public static d.d.q getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(final Object first,
      final Object second) {
    return SignInWithPwdFragment.access$2500(
        (Boolean) first, (Boolean) second);
  }
}
