/*
 * Drives one update from prompt to install. show builds a dialog whose positive button calls
 * update. update chooses install, a permission request or download. download enqueues the APK and
 * registers a content observer, and the observer calls finished, which installs on success. Two
 * pieces of state tie these steps together: dialog, set by show and used by download and finished,
 * and downloaded, set by finished and read by update. Subclasses fix forced through the
 * constructor and get setters typed to themselves through D.
 */
package com.garnobex.lib.version.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.garnobex.lib.version.notification.AuthorityHelper;

import java.io.File;

/**
 * The update dialog both kinds share: title, version, release time, description and 立即更新. The
 * button asks for storage access where the system still needs it (the host activity then calls
 * download() from onRequestPermissionsResult). DownloadManager fetches the APK into
 * filePath/fileName, and the installer opens on it when the download completes.
 */
public abstract class BaseUpdateDialog<D extends BaseUpdateDialog<D>> {

  private static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

  protected final Activity activity;
  private final boolean forced;
  private String title;
  private String newAppUrl;
  private String newAppReleaseTime;
  private String newAppVersionName;
  private String newAppUpdateDesc;
  private String fileName;
  private String filePath;
  protected String notificationTitle;
  protected boolean showNotification;
  private MaterialDialog dialog;
  /**
   * Set only by finished. It is true after a successful download, so the next button press
   * installs instead of downloading again.
   */
  private boolean downloaded;

  BaseUpdateDialog(Activity activity, boolean forced) {
    this.activity = activity;
    this.forced = forced;
  }

  @SuppressWarnings("unchecked")
  private D self() {
    // The unchecked cast holds because each subclass passes itself as D, so the setters return the
    // subclass type.
    return (D) this;
  }

  public D setTitle(String title) {
    this.title = title;
    return self();
  }

  /**
   * The server sends no size, so the dialog shows none.
   */
  public D setNewAppSize(float newAppSize) {
    return self();
  }

  public D setNewAppUrl(String newAppUrl) {
    this.newAppUrl = newAppUrl;
    return self();
  }

  public D setNewAppReleaseTime(String newAppReleaseTime) {
    this.newAppReleaseTime = newAppReleaseTime;
    return self();
  }

  public D setNewAppVersionName(String newAppVersionName) {
    this.newAppVersionName = newAppVersionName;
    return self();
  }

  public D setNewAppUpdateDesc(String newAppUpdateDesc) {
    this.newAppUpdateDesc = newAppUpdateDesc;
    return self();
  }

  public D setFileName(String fileName) {
    this.fileName = fileName;
    return self();
  }

  public D setFilePath(String filePath) {
    this.filePath = filePath;
    return self();
  }

  /**
   * The forced dialog can't be dismissed and shows the download's progress; the optional one has
   * 以后再说 and closes on back.
   */
  public void show() {
    // autoDismiss(false) keeps the dialog open after a press. The forced dialog can then show
    // progress and re-enable its button, and the optional one closes itself in download.
    MaterialDialog.Builder builder = new MaterialDialog.Builder(activity)
        .title(title)
        .content("版本：" + newAppVersionName + "\n发布时间：" + newAppReleaseTime + "\n\n" + newAppUpdateDesc)
        .positiveText("立即更新")
        .autoDismiss(false)
        .cancelable(!forced)
        .onPositive((dialog, which) -> update());
    dialog = forced ? builder.progress(false, 100).show()
        : builder.negativeText("以后再说").onNegative((dialog, which) -> dialog.dismiss()).show();
  }

  private void update() {
    // Checked first so a finished download is never fetched again. The permission request uses
    // code 1 for the forced dialog and 0 for the optional one, so the host can tell which dialog
    // asked.
    if (downloaded) {
      install();
    } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
        && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        != PackageManager.PERMISSION_GRANTED) {
      // From Android 10 on DownloadManager writes the app's folders without this permission.
      ActivityCompat.requestPermissions(activity,
          new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, forced ? 1 : 0);
    } else {
      download();
    }
  }

  /**
   * Starts the download; the host activity calls this once storage access is granted. The
   * download's changes come back through DownloadManager's content URI.
   */
  public void download() {
    // filePath, fileName and newAppUrl must be set before this runs. show must have run too,
    // because the end of this method uses dialog.
    File file = new File(filePath, fileName);
    // Any file already at the destination is removed first; the result of delete is ignored, so a
    // missing file is fine.
    file.delete();
    DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
    // The notification title falls back to the dialog title. VISIBLE_NOTIFY_COMPLETED keeps the
    // notification after the download completes, while VISIBLE shows it only while the download
    // runs.
    long id = manager.enqueue(new DownloadManager.Request(Uri.parse(newAppUrl))
        .setDestinationUri(Uri.fromFile(file))
        .setMimeType(APK_MIME_TYPE)
        .setTitle(notificationTitle != null ? notificationTitle : title)
        .setNotificationVisibility(showNotification
            ? DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
            : DownloadManager.Request.VISIBILITY_VISIBLE));
    // Registered on the application context with a main-looper handler, so onChange runs on the
    // main thread and may touch the dialog.
    activity.getApplicationContext().getContentResolver().registerContentObserver(
        Uri.parse("content://downloads/my_downloads/" + id), false,
        new ContentObserver(new Handler(Looper.getMainLooper())) {
          @Override
          public void onChange(boolean selfChange) {
            try (Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(id))) {
              // A missing row, for example a download removed from the system list, is treated as
              // a failure.
              int status = cursor.moveToFirst()
                  ? cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                  : DownloadManager.STATUS_FAILED;
              if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED) {
                activity.getApplicationContext().getContentResolver().unregisterContentObserver(this);
                finished(status == DownloadManager.STATUS_SUCCESSFUL);
              } else if (forced) {
                long total = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                long done = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                // Example: 5,242,880 of 20,971,520 bytes gives 25. A non-positive total, as while
                // the size is still unknown, shows 0. done * 100 is computed in long, so large
                // files don't overflow.
                dialog.setProgress(total > 0 ? (int) (done * 100 / total) : 0);
              }
            }
          }
        });
    // The forced dialog stays up with its button disabled until finished re-enables it. The
    // optional one closes, and the download carries on in the notification.
    if (forced) {
      dialog.getActionButton(DialogAction.POSITIVE).setEnabled(false);
    } else {
      dialog.dismiss();
    }
  }

  private void finished(boolean success) {
    downloaded = success;
    if (forced) {
      // On failure, progress goes back to 0, the label to 立即更新, and downloaded stays false, so the
      // next press downloads again. On success, the label becomes 立即安装.
      dialog.setProgress(success ? 100 : 0);
      dialog.setActionButton(DialogAction.POSITIVE, success ? "立即安装" : "立即更新");
      dialog.getActionButton(DialogAction.POSITIVE).setEnabled(true);
    }
    if (success) {
      install();
    }
  }

  private void install() {
    // getUriForFile needs a FileProvider declared with the authority packageName + ".fileProvider"
    // whose paths cover filePath; otherwise it throws.
    Uri uri = FileProvider.getUriForFile(activity,
        AuthorityHelper.getAuthority(activity) + ".fileProvider", new File(filePath, fileName));
    // Started from the application context, which needs FLAG_ACTIVITY_NEW_TASK. The read grant
    // lets the installer open the content URI.
    activity.getApplicationContext().startActivity(new Intent(Intent.ACTION_VIEW)
        .setDataAndType(uri, APK_MIME_TYPE)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
  }
}
