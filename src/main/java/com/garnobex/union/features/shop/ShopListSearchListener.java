package com.garnobex.union.features.shop;

import com.garnobex.union.features.search.SearchFragment;

/**
 * Moves the fragment's search bar by each offset that the search fragment reports, unchanged.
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
    fragment.searchLayout.setTranslationY(offset);
  }
}
