package com.garnobex.union.features.home;

import com.garnobex.lib.adapter.BaseQuickAdapter;

/**
 * Load-more retry listener that forwards to HomeFragment2.loadData(false). It keeps a strong
 * reference to the fragment.
 */
final class HomeFragmentRetryListener implements BaseQuickAdapter.LoadMoreListener {
    private final HomeFragment2 fragment;

    private HomeFragmentRetryListener(HomeFragment2 fragment) {
        this.fragment = fragment;
  }

  public static BaseQuickAdapter.LoadMoreListener create(HomeFragment2 fragment) {
    return new HomeFragmentRetryListener(fragment);
  }

  @Override
  public void onLoadMore() {
    fragment.loadData(false);
  }
}
