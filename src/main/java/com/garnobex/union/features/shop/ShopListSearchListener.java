package com.garnobex.union.features.shop;

import com.garnobex.union.features.search.SearchFragment;

/**
 * Forwards each offset that the search fragment reports to the fragment's onSearchOffset,
 * unchanged.
 */
final class ShopListSearchListener implements SearchFragment.OffsetListener {
  private final ShopListFragment fragment;

  private ShopListSearchListener(ShopListFragment fragment) {
    this.fragment = fragment;
  }

  public static SearchFragment.OffsetListener create(ShopListFragment fragment) {
    return new ShopListSearchListener(fragment);
  }

  @Override
  public void onOffset(int offset) {
    fragment.onSearchOffset(offset);
  }
}
