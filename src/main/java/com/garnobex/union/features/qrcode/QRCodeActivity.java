/*
 * Shows a shop QR code. The image URL comes from the launching intent's "url" extra and Glide
 * loads it into an ImageView. That view is shown inside a dialog, and dismissing the dialog
 * finishes the activity.
 */
package com.garnobex.union.features.qrcode;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ImageView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.garnobex.union.R;
import com.garnobex.union.base.BaseActivity;

/**
 * Shows the QR code image from the "url" extra in a dialog; the screen closes with the dialog.
 */
public class QRCodeActivity extends BaseActivity {

  @Override public void initView(Bundle savedInstanceState) {
    super.initView(savedInstanceState);
    ImageView image = new ImageView(context);
    // Lets the image keep its aspect ratio inside the dialog instead of being stretched.
    image.setAdjustViewBounds(true);
    Glide.with(context).load(getIntent().getStringExtra("url")).into(image);
    new MaterialDialog.Builder(context)
        .title("店铺二维码")
        .customView(image, false)
        .dismissListener(QRCodeDismissListener.newInstance(this))
        .show();
  }

  void onDialogDismissed(DialogInterface dialog) {
    finish();
  }

  @Override public int getLayoutId() {
    return R.layout.activity_qrcode;
  }

  @Override public Object createPresenter() {
    return null;
  }
}
