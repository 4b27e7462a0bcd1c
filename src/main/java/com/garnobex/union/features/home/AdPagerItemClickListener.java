/*
 * Adapts a BaseQuickAdapter item click into a call on HomeAdPagerFragment: create pairs the
 * fragment with one of its AdAdapter instances, and each click calls onAdClick with that pair's
 * adapter and the clicked position.
 */
package com.garnobex.union.features.home;

import android.view.View;

import com.garnobex.lib.adapter.BaseQuickAdapter;

/**
 * Forwards item clicks to the fragment's onAdClick, together with the adapter it was created
 * for.
 */
final class AdPagerItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  private final HomeAdPagerFragment fragment;
  private final HomeAdPagerFragment.AdAdapter adapter;

  private AdPagerItemClickListener(HomeAdPagerFragment fragment, HomeAdPagerFragment.AdAdapter adapter) {
    this.fragment = fragment;
    this.adapter = adapter;
  }

  public static BaseQuickAdapter.OnItemClickListener create(HomeAdPagerFragment fragment, HomeAdPagerFragment.AdAdapter adapter) {
    return new AdPagerItemClickListener(fragment, adapter);
  }

  /**
   * The clickedAdapter and view arguments are ignored, so the fragment always receives the adapter
   * fixed at creation.
   */
  @Override
  public void onItemClick(BaseQuickAdapter clickedAdapter, View view, int position) {
    fragment.onAdClick(adapter, position);
  }
}
