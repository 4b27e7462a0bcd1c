package com.garnobex.union.features.home;

import android.view.View;

/**
 * Routes a click to HomeFragment.clickEvent, the same handler the view binding uses.
 */
final class HomeFragmentClickListener implements View.OnClickListener {
    private final HomeFragment fragment;

    private HomeFragmentClickListener(HomeFragment fragment) {
        this.fragment = fragment;
  }

  public static View.OnClickListener create(HomeFragment fragment) {
    return new HomeFragmentClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.clickEvent(view);
  }
}
