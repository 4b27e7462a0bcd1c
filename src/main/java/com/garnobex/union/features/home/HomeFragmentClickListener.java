package com.garnobex.union.features.home;

import android.view.View;

/**
 * Routes a click to HomeFragment2.clickEvent, the same handler the view binding uses.
 */
final class HomeFragmentClickListener implements View.OnClickListener {
    private final HomeFragment2 fragment;

    private HomeFragmentClickListener(HomeFragment2 fragment) {
        this.fragment = fragment;
  }

  public static View.OnClickListener create(HomeFragment2 fragment) {
    return new HomeFragmentClickListener(fragment);
  }

  @Override
  public void onClick(View p0) {
    fragment.clickEvent(p0);
  }
}
