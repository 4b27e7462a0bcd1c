/*
 * Click handler for a list's error view: it switches the BaseRecyclerFragment to its loading
 * state, then reloads through onRefresh.
 */
package com.garnobex.union.base;

import android.view.View;

final class ErrorRetryListener implements View.OnClickListener {

  private final BaseRecyclerFragment fragment;

  private ErrorRetryListener(BaseRecyclerFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(BaseRecyclerFragment fragment) {
    return new ErrorRetryListener(fragment);
  }

  @Override public void onClick(View v) {
    fragment.showLoading();
    fragment.onRefresh();
  }
}
