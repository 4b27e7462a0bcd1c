/*
 * Single-constant enum that holds MaterialDialog helpers. Each method builds and shows its dialog
 * at once, and where the caller must act it hands over the button or input callback.
 */
package com.garnobex.union.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.InputType;

import com.afollestad.materialdialogs.MaterialDialog;

public enum DialogHelper {
  LOVE;

  /**
   * Indeterminate spinner that the back key and outside taps cannot close. The caller must keep
   * the returned dialog and dismiss it.
   */
  public MaterialDialog showProgressDialog(Context context, String content) {
    return new MaterialDialog.Builder(context)
        .content(content)
        .progress(true, 0)
        .cancelable(false)
        .show();
  }

  public void show(Context context, String message) {
    new MaterialDialog.Builder(context)
        .content(message)
        .positiveText("确定")
        .show();
  }

  /**
   * The callback gets every button; callers act on POSITIVE.
   */
  public void showDialog(Context context, String message,
      MaterialDialog.SingleButtonCallback callback) {
    new MaterialDialog.Builder(context)
        .content(message)
        .positiveText("确定")
        .negativeText("取消")
        .onAny(callback)
        .show();
  }

  /**
   * Only the positive button reaches the callback; the negative button just closes the dialog.
   */
  public void showConfirm(Context context, MaterialDialog.SingleButtonCallback callback) {
    new MaterialDialog.Builder(context)
        .content("您还没有设置二级密码,是否现在去设置?")
        .positiveText("去设置")
        .negativeText("取消")
        .onPositive(callback)
        .show();
  }

  /**
   * With a callback the dialog can only be left through its button.
   */
  public void showMessage(Context context, String message,
      MaterialDialog.SingleButtonCallback callback) {
    new MaterialDialog.Builder(context)
        .content(message)
        .positiveText("确定")
        .cancelable(callback == null)
        .onAny(callback)
        .show();
  }

  public void showInput(Context context, String message, MaterialDialog.InputCallback callback,
      DialogInterface.OnCancelListener cancelListener) {
    new MaterialDialog.Builder(context)
        .content(message)
        .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
        .input("二级密码", "", false, callback)
        .positiveText("确定")
        .negativeText("取消")
        .cancelListener(cancelListener)
        .show();
  }

  public void callPhone(Activity activity, String tel) {
    try {
      activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel)));
    } catch (ActivityNotFoundException ignored) {
    }
  }
}
