package com.garnobex.lib.version.dialog;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Optional update: it can be closed, and once the download starts it closes itself while the APK
 * comes down in the background. With notifications on, the system shows the progress and a
 * notification of its own offers the installer at the end.
 */
public class UpdateDialog extends BaseUpdateDialog<UpdateDialog> {

  private static final String CHANNEL_ID = "app_update";
  private static final int NOTIFICATION_ID = 0x7570;

  private boolean showNotification;
  @DrawableRes
  private int notificationIcon;
  private String notificationTitle;

  public UpdateDialog(Activity activity) {
    super(activity);
  }

  public UpdateDialog setShowNotification(boolean showNotification) {
    this.showNotification = showNotification;
    return this;
  }

  public UpdateDialog setNotificationIcon(@DrawableRes int notificationIcon) {
    this.notificationIcon = notificationIcon;
    return this;
  }

  public UpdateDialog setNotificationTitle(String notificationTitle) {
    this.notificationTitle = notificationTitle;
    return this;
  }

  @Override
  protected UpdateDialog self() {
    return this;
  }

  @Override
  protected int permissionRequestCode() {
    return 0;
  }

  @Override
  protected String dismissButtonText() {
    return "以后再说";
  }

  @Override
  protected CharSequence downloadTitle() {
    return TextUtils.isEmpty(notificationTitle) ? super.downloadTitle() : notificationTitle;
  }

  @Override
  protected int notificationVisibility() {
    return showNotification ? DownloadManager.Request.VISIBILITY_VISIBLE : super.notificationVisibility();
  }

  @Override
  protected void onDownloadStarted() {
    Toast.makeText(activity.getApplicationContext(), "正在后台下载新版本", Toast.LENGTH_SHORT).show();
    dismiss();
  }

  @Override
  protected void onDownloadProgress(int percent) {
  }

  @Override
  protected void onDownloadFinished(boolean success) {
    if (!success) {
      Toast.makeText(activity.getApplicationContext(), "新版本下载失败", Toast.LENGTH_SHORT).show();
    } else if (showNotification) {
      notifyDownloaded();
    }
  }

  private void notifyDownloaded() {
    Intent intent = installIntent();
    if (intent == null) {
      return;
    }
    Context context = activity.getApplicationContext();
    NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    if (manager == null) {
      return;
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      manager.createNotificationChannel(
          new NotificationChannel(CHANNEL_ID, "应用更新", NotificationManager.IMPORTANCE_DEFAULT));
    }
    int flags = PendingIntent.FLAG_UPDATE_CURRENT;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      flags |= PendingIntent.FLAG_IMMUTABLE;
    }
    PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, flags);
    int icon = notificationIcon != 0 ? notificationIcon : context.getApplicationInfo().icon;
    Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
        .setSmallIcon(icon != 0 ? icon : android.R.drawable.stat_sys_download_done)
        .setContentTitle(downloadTitle())
        .setContentText("下载完成，点击安装")
        .setContentIntent(pendingIntent)
        .setAutoCancel(true)
        .build();
    manager.notify(NOTIFICATION_ID, notification);
  }
}
