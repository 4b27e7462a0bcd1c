package com.garnobex.union.features.shop;

import android.view.View;

/**
 * Sends every click on the views it is set on to the activity's onBackPressed, which asks before
 * leaving.
 */
final class ShopBindingClickListener implements View.OnClickListener {
  private final ShopBindingActivity activity;

  private ShopBindingClickListener(ShopBindingActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(ShopBindingActivity activity) {
    return new ShopBindingClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onBackPressed();
  }
}
