package com.garnobex.union.features.auth;

/**
 * Receives a password and its confirmation entry as two separate strings.
 */
public interface OnPwdInputListener {
  void onInput(String pwd, String confirmPwd);
}
