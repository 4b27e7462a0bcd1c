package com.garnobex.lib.version.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;
import java.util.Locale;

/**
 * The update dialog both kinds share: title, version, size, release time, description and an
 * update button. The button asks for storage access when the system still needs it (the host
 * activity then calls download() from onRequestPermissionsResult), downloads the APK into
 * filePath/fileName and opens the installer.
 */
public abstract class BaseUpdateDialog<D extends BaseUpdateDialog<D>> extends Dialog {

  protected static final int COLOR_BUTTON = 0xFF2196F3;
  private static final int COLOR_TITLE = 0xDE000000;
  private static final int COLOR_TEXT = 0x8A000000;

  protected final Activity activity;
  private final ApkDownloader downloader;

  protected String title;
  protected float newAppSize;
  protected String newAppUrl;
  protected String newAppReleaseTime;
  protected String newAppVersionName;
  protected String newAppUpdateDesc;
  protected String fileName;
  protected String filePath;

  protected TextView updateButton;
  protected ProgressBar progressBar;
  private boolean downloaded;

  public BaseUpdateDialog(Activity activity) {
    super(activity);
    this.activity = activity;
    this.downloader = new ApkDownloader(activity, new ApkDownloader.Listener() {
      @Override
      public void onProgress(int percent) {
        if (progressBar != null) {
          progressBar.setProgress(percent);
        }
        onDownloadProgress(percent);
      }

      @Override
      public void onFinished(boolean success) {
        downloaded = success;
        if (success) {
          install();
        }
        onDownloadFinished(success);
      }
    });
    requestWindowFeature(Window.FEATURE_NO_TITLE);
  }

  protected abstract D self();

  /**
   * The request code the host activity sees in onRequestPermissionsResult.
   */
  protected abstract int permissionRequestCode();

  /**
   * Text of a button that closes the dialog, or null for none.
   */
  protected abstract String dismissButtonText();

  protected abstract void onDownloadStarted();

  protected abstract void onDownloadProgress(int percent);

  protected abstract void onDownloadFinished(boolean success);

  public D setTitle(String title) {
    this.title = title;
    return self();
  }

  public D setNewAppSize(float newAppSize) {
    this.newAppSize = newAppSize;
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
   * Starts the download; the host activity calls this once storage access is granted.
   */
  public void download() {
    if (TextUtils.isEmpty(newAppUrl)) {
      return;
    }
    downloaded = false;
    downloader.start(newAppUrl, targetFile(), downloadTitle(), newAppVersionName, notificationVisibility());
    onDownloadStarted();
  }

  /**
   * Opens the installer on the downloaded APK; false while there is none to open.
   */
  protected boolean install() {
    return downloader.install();
  }

  protected Intent installIntent() {
    return downloader.installIntent();
  }

  protected CharSequence downloadTitle() {
    return title;
  }

  /**
   * The system's own download notification is hidden only where the app holds the permission
   * that allows it.
   */
  protected int notificationVisibility() {
    int granted = activity.checkCallingOrSelfPermission("android.permission.DOWNLOAD_WITHOUT_NOTIFICATION");
    return granted == PackageManager.PERMISSION_GRANTED
        ? DownloadManager.Request.VISIBILITY_HIDDEN
        : DownloadManager.Request.VISIBILITY_VISIBLE;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(createContentView());
    Window window = getWindow();
    if (window != null) {
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      int width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.85f);
      window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
  }

  private View createContentView() {
    LinearLayout root = new LinearLayout(activity);
    root.setOrientation(LinearLayout.VERTICAL);
    root.setPadding(dp(20), dp(20), dp(20), dp(8));
    GradientDrawable background = new GradientDrawable();
    background.setColor(Color.WHITE);
    background.setCornerRadius(dp(8));
    root.setBackground(background);

    TextView titleView = new TextView(activity);
    titleView.setText(title);
    titleView.setTextColor(COLOR_TITLE);
    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
    titleView.setTypeface(Typeface.DEFAULT_BOLD);
    root.addView(titleView);

    TextView infoView = new TextView(activity);
    infoView.setText(infoText());
    infoView.setTextColor(COLOR_TEXT);
    infoView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    infoView.setLineSpacing(dp(2), 1f);
    LinearLayout.LayoutParams infoParams = wrapParams();
    infoParams.topMargin = dp(12);
    root.addView(infoView, infoParams);

    TextView descView = new TextView(activity);
    descView.setText(newAppUpdateDesc);
    descView.setTextColor(COLOR_TITLE);
    descView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    descView.setLineSpacing(dp(2), 1f);
    descView.setMaxLines(10);
    descView.setVerticalScrollBarEnabled(true);
    descView.setMovementMethod(ScrollingMovementMethod.getInstance());
    LinearLayout.LayoutParams descParams = wrapParams();
    descParams.topMargin = dp(12);
    root.addView(descView, descParams);

    progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
    progressBar.setMax(100);
    progressBar.setVisibility(View.GONE);
    LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    progressParams.topMargin = dp(12);
    root.addView(progressBar, progressParams);

    LinearLayout buttons = new LinearLayout(activity);
    buttons.setOrientation(LinearLayout.HORIZONTAL);
    buttons.setGravity(Gravity.END);
    LinearLayout.LayoutParams buttonsParams = new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    buttonsParams.topMargin = dp(12);
    root.addView(buttons, buttonsParams);

    String dismissText = dismissButtonText();
    if (dismissText != null) {
      TextView dismissButton = createButton(dismissText);
      dismissButton.setTextColor(COLOR_TEXT);
      dismissButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          dismiss();
        }
      });
      buttons.addView(dismissButton);
    }

    updateButton = createButton("立即更新");
    updateButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onUpdateClicked();
      }
    });
    buttons.addView(updateButton);
    return root;
  }

  private void onUpdateClicked() {
    if (downloaded && install()) {
      return;
    }
    if (needsStoragePermission()) {
      ActivityCompat.requestPermissions(activity,
          new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode());
    } else {
      download();
    }
  }

  /**
   * From Android 10 on, DownloadManager writes the app's own and public folders without this
   * permission, and a target of 30 or more can no longer be granted it.
   */
  private boolean needsStoragePermission() {
    return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
        && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        != PackageManager.PERMISSION_GRANTED;
  }

  private File targetFile() {
    String name = TextUtils.isEmpty(fileName) ? "update.apk" : fileName;
    if (!TextUtils.isEmpty(filePath)) {
      return new File(filePath, name);
    }
    File dir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
    return dir == null ? null : new File(dir, name);
  }

  private String infoText() {
    StringBuilder info = new StringBuilder();
    if (!TextUtils.isEmpty(newAppVersionName)) {
      info.append("版本：").append(newAppVersionName);
    }
    if (newAppSize > 0) {
      appendLine(info).append(String.format(Locale.CHINA, "大小：%.1fM", newAppSize));
    }
    if (!TextUtils.isEmpty(newAppReleaseTime)) {
      appendLine(info).append("发布时间：").append(newAppReleaseTime);
    }
    return info.toString();
  }

  private static StringBuilder appendLine(StringBuilder builder) {
    return builder.length() > 0 ? builder.append('\n') : builder;
  }

  private TextView createButton(String text) {
    TextView button = new TextView(activity);
    button.setText(text);
    button.setTextColor(COLOR_BUTTON);
    button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
    button.setGravity(Gravity.CENTER);
    button.setMinWidth(dp(64));
    button.setPadding(dp(12), dp(10), dp(12), dp(10));
    return button;
  }

  private LinearLayout.LayoutParams wrapParams() {
    return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  protected int dp(float value) {
    return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
        activity.getResources().getDisplayMetrics()));
  }
}
