package com.garnobex.union.features.auth;

import android.view.View;

/**
 * Forwards every click, with the clicked view, to ForgetPwdActivity's static handler for the
 * activity it was created with.
 */
final class ForgetPwdClickListener implements View.OnClickListener {

  private final ForgetPwdActivity activity;

  private ForgetPwdClickListener(
      final ForgetPwdActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(
      final ForgetPwdActivity activity) {
    return new ForgetPwdClickListener(activity);
  }

  @Override
  public void onClick(final View view) {
    ForgetPwdActivity.access$2000(activity, view);
  }
}
