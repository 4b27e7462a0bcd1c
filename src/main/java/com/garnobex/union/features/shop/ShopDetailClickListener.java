package com.garnobex.union.features.shop;

import android.view.View;

/**
 * Passes its captured dialog and the clicked view to onDetailClick, so each instance is tied to
 * the one dialog it was created with.
 */
final class ShopDetailClickListener implements View.OnClickListener {
  private final ShopDetailActivity activity;

  private final android.support.design.widget.BottomSheetDialog dialog;

  private ShopDetailClickListener(ShopDetailActivity activity,
      android.support.design.widget.BottomSheetDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  public static View.OnClickListener create(ShopDetailActivity activity,
      android.support.design.widget.BottomSheetDialog dialog) {
    return new ShopDetailClickListener(activity, dialog);
  }

  @Override
  public void onClick(View view) {
    activity.onDetailClick(dialog, view);
  }
}
