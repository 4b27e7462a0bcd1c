package com.garnobex.union.features.auth;

import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;

/**
 * On every click hides the soft keyboard and finishes the SignInActivity it was created with.
 */
final class SignInClickListener implements View.OnClickListener {
  private final SignInActivity activity;

  private SignInClickListener(SignInActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(SignInActivity activity) {
    return new SignInClickListener(activity);
  }

  public void onClick(View view) {
    KeyboardUtils.hideSoftInput(this.activity);
    this.activity.finish();
  }
}
