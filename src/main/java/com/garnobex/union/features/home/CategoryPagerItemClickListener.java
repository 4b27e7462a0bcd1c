/*
 * Adapts a BaseQuickAdapter item click into a call on HomeCategoryPagerFragment: create pairs the
 * fragment with one of its CategoryAdapter instances, and each click calls onCategoryClick with
 * that pair's adapter and the clicked position.
 */
package com.garnobex.union.features.home;

import android.view.View;

import com.garnobex.lib.adapter.BaseQuickAdapter;

/**
 * Forwards item clicks to the fragment's onCategoryClick, together with the adapter it was
 * created for.
 */
final class CategoryPagerItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  private final HomeCategoryPagerFragment fragment;
  private final HomeCategoryPagerFragment.CategoryAdapter adapter;

  private CategoryPagerItemClickListener(HomeCategoryPagerFragment fragment, HomeCategoryPagerFragment.CategoryAdapter adapter) {
    this.fragment = fragment;
    this.adapter = adapter;
  }

  public static BaseQuickAdapter.OnItemClickListener create(HomeCategoryPagerFragment fragment, HomeCategoryPagerFragment.CategoryAdapter adapter) {
    return new CategoryPagerItemClickListener(fragment, adapter);
  }

  /**
   * The clickedAdapter and view arguments are ignored, so the fragment always receives the adapter
   * fixed at creation, even if clicks arrive from elsewhere.
   */
  @Override
  public void onItemClick(BaseQuickAdapter clickedAdapter, View view, int position) {
    fragment.onCategoryClick(adapter, position);
  }
}
