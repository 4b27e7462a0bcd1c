package com.garnobex.union.features.home;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh listener that forwards to HomeFragment.loadData(true). It keeps a strong reference
 * to the fragment.
 */
final class HomeFragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final HomeFragment fragment;

  private HomeFragmentRefreshListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(HomeFragment fragment) {
    return new HomeFragmentRefreshListener(fragment);
  }

  @Override
  public void onRefresh() {
    fragment.loadData(true);
  }
}
