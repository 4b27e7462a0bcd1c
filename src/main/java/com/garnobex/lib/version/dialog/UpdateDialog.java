/*
 * Passes forced as false and adds the notification setters. showNotification and notificationTitle
 * are BaseUpdateDialog fields that download reads when it builds the DownloadManager request, so
 * set them before the download starts.
 */
package com.garnobex.lib.version.dialog;

import android.app.Activity;
import android.support.annotation.DrawableRes;

/**
 * Optional update: it can be closed, and once the download starts it closes itself while the APK
 * comes down in the system's download notification.
 */
public class UpdateDialog extends BaseUpdateDialog<UpdateDialog> {

  public UpdateDialog(Activity activity) {
    super(activity, false);
  }

  /**
   * With it the system's notification stays when the download is done and opens the APK.
   */
  public UpdateDialog setShowNotification(boolean showNotification) {
    this.showNotification = showNotification;
    return this;
  }

  /**
   * The system's download notification draws its own icon.
   */
  public UpdateDialog setNotificationIcon(@DrawableRes int notificationIcon) {
    return this;
  }

  /**
   * Leaving it null makes the notification use the dialog title.
   */
  public UpdateDialog setNotificationTitle(String notificationTitle) {
    this.notificationTitle = notificationTitle;
    return this;
  }
}
