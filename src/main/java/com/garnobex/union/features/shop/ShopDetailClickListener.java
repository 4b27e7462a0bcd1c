package com.garnobex.union.features.shop;

import android.view.View;

import com.garnobex.union.util.DialogHelper;

/**
 * Asks whether to clear the cart and passes its captured dialog to the answer's callback, so each
 * instance is tied to the one dialog it was created with.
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
    DialogHelper.LOVE.showDialog(activity, "确定要清空购物袋吗?",
        ShopDetailDialogCallback.create(activity, dialog));
  }
}
