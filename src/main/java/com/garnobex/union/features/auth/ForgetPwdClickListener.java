package com.garnobex.union.features.auth;

import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;

/**
 * On every click hides the soft keyboard and finishes the ForgetPwdActivity it was created
 * with.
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
    KeyboardUtils.hideSoftInput(activity);
    activity.finish();
  }
}
