package com.garnobex.union.features.auth;

import android.view.View;

/**
 * Sends every click to SignInActivity.handleClick and passes the clicked view along with the
 * activity.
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
    SignInActivity.handleClick(this.activity, view);
  }
}
