package com.garnobex.lib.version.dialog;

import android.app.Activity;
import android.view.View;

import java.util.Locale;

/**
 * Update the user can't put off: no close button, no cancel by back or outside touch. The download
 * runs in the dialog, which then offers the installer until the new build replaces this one.
 */
public class ForceUpdateDialog extends BaseUpdateDialog<ForceUpdateDialog> {

  public ForceUpdateDialog(Activity activity) {
    super(activity);
    setCancelable(false);
    setCanceledOnTouchOutside(false);
  }

  @Override
  protected ForceUpdateDialog self() {
    return this;
  }

  @Override
  protected int permissionRequestCode() {
    return 1;
  }

  @Override
  protected String dismissButtonText() {
    return null;
  }

  @Override
  protected void onDownloadStarted() {
    progressBar.setProgress(0);
    progressBar.setVisibility(View.VISIBLE);
    updateButton.setEnabled(false);
    updateButton.setText("正在下载");
  }

  @Override
  protected void onDownloadProgress(int percent) {
    updateButton.setText(String.format(Locale.CHINA, "正在下载 %d%%", percent));
  }

  @Override
  protected void onDownloadFinished(boolean success) {
    updateButton.setEnabled(true);
    if (success) {
      updateButton.setText("立即安装");
    } else {
      progressBar.setVisibility(View.GONE);
      updateButton.setText("重新下载");
    }
  }
}
