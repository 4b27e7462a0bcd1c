package com.garnobex.union.features.shop;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Keeps the dialog given at creation. On the positive button it empties the cart, restores the
 * full list, refreshes the totals and dismisses both the clicked MaterialDialog and that dialog.
 */
final class ShopDetailDialogCallback implements MaterialDialog.SingleButtonCallback {
  private final ShopDetailActivity activity;

  private final android.support.design.widget.BottomSheetDialog dialog;

  private ShopDetailDialogCallback(ShopDetailActivity activity,
      android.support.design.widget.BottomSheetDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  public static MaterialDialog.SingleButtonCallback create(ShopDetailActivity activity,
      android.support.design.widget.BottomSheetDialog dialog) {
    return new ShopDetailDialogCallback(activity, dialog);
  }

  @Override
  public void onClick(MaterialDialog materialDialog, DialogAction action) {
    if (action == DialogAction.POSITIVE) {
      activity.selectedProductAdapter.clearData();
      activity.productAdapter.clearData();
      activity.productAdapter.setData(activity.products);
      activity.refreshTotals();
      materialDialog.dismiss();
      dialog.dismiss();
    }
  }
}
