package com.garnobex.lib.version.dialog;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

/**
 * Fetches the new APK through the platform's DownloadManager, reports progress from the main
 * thread and opens the installer on the finished file.
 */
final class ApkDownloader {

  interface Listener {
    void onProgress(int percent);

    void onFinished(boolean success);
  }

  static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

  private static final long POLL_INTERVAL = 500L;

  private final Context context;
  private final DownloadManager manager;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Listener listener;
  private long downloadId = -1;

  private final Runnable poll = new Runnable() {
    @Override
    public void run() {
      int status = -1;
      long downloaded = 0;
      long total = -1;
      Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(downloadId));
      if (cursor != null) {
        try {
          if (cursor.moveToFirst()) {
            status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            downloaded = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
            total = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
          }
        } finally {
          cursor.close();
        }
      }
      if (status == DownloadManager.STATUS_SUCCESSFUL) {
        listener.onProgress(100);
        listener.onFinished(true);
      } else if (status == DownloadManager.STATUS_FAILED || status == -1) {
        // -1: the row is gone, e.g. the user removed the download.
        listener.onFinished(false);
      } else {
        if (total > 0) {
          listener.onProgress((int) (downloaded * 100 / total));
        }
        handler.postDelayed(this, POLL_INTERVAL);
      }
    }
  };

  ApkDownloader(Context context, Listener listener) {
    this.context = context.getApplicationContext();
    this.manager = (DownloadManager) this.context.getSystemService(Context.DOWNLOAD_SERVICE);
    this.listener = listener;
  }

  /**
   * Starts a fresh download into file, replacing an earlier one of this downloader. A null file
   * leaves the place to DownloadManager.
   */
  void start(String url, File file, CharSequence title, CharSequence description, int notificationVisibility) {
    handler.removeCallbacks(poll);
    if (downloadId != -1) {
      manager.remove(downloadId);
    }
    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
    if (file != null) {
      if (file.exists()) {
        file.delete();
      }
      File dir = file.getParentFile();
      if (dir != null && !dir.exists()) {
        dir.mkdirs();
      }
      request.setDestinationUri(Uri.fromFile(file));
    }
    request.setMimeType(APK_MIME_TYPE);
    request.setTitle(title);
    request.setDescription(description);
    request.setNotificationVisibility(notificationVisibility);
    downloadId = manager.enqueue(request);
    handler.post(poll);
  }

  /**
   * The intent that opens the installer on the finished file, or null while there is none.
   */
  Intent installIntent() {
    if (downloadId == -1) {
      return null;
    }
    Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
        ? manager.getUriForDownloadedFile(downloadId)
        : localUri();
    if (uri == null) {
      return null;
    }
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setDataAndType(uri, APK_MIME_TYPE);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
    return intent;
  }

  boolean install() {
    Intent intent = installIntent();
    if (intent == null) {
      return false;
    }
    try {
      context.startActivity(intent);
      return true;
    } catch (ActivityNotFoundException e) {
      return false;
    }
  }

  private Uri localUri() {
    Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(downloadId));
    if (cursor == null) {
      return null;
    }
    try {
      if (!cursor.moveToFirst()) {
        return null;
      }
      String local = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
      return local == null ? null : Uri.parse(local);
    } finally {
      cursor.close();
    }
  }
}
