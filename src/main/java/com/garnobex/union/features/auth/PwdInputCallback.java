/*
 * Implementers get the mobile number and its code together in one onInput call.
 */
package com.garnobex.union.features.auth;

/**
 * Receives a mobile number and the SMS code entered for it.
 */
public interface PwdInputCallback {
  void onInput(String mobile, String code);
}
