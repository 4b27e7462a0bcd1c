package com.garnobex.union.features.home;

import com.garnobex.lib.adapter.BaseQuickAdapter;

/**
 * Load-more retry listener that forwards to HomeFragment.loadData(false). It keeps a strong
 * reference to the fragment.
 */
final class HomeFragmentRetryListener implements BaseQuickAdapter.LoadMoreListener {
    private final HomeFragment fragment;

    private HomeFragmentRetryListener(HomeFragment fragment) {
        this.fragment = fragment;
  }

  public static BaseQuickAdapter.LoadMoreListener create(HomeFragment fragment) {
    return new HomeFragmentRetryListener(fragment);
  }

  @Override
  public void onLoadMore() {
    fragment.loadData(false);
  }
}
