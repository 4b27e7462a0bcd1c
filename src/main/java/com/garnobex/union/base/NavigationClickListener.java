/*
 * Toolbar navigation click handler that BaseActivity.initToolbar installs; a tap runs the
 * activity's onBackPressed, so the up arrow behaves like the Back key.
 */
package com.garnobex.union.base;

import android.view.View;

final class NavigationClickListener implements View.OnClickListener {

  private final BaseActivity activity;

  private NavigationClickListener(BaseActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(BaseActivity activity) {
    return new NavigationClickListener(activity);
  }

  @Override public void onClick(View v) {
    activity.onBackPressed();
  }
}
