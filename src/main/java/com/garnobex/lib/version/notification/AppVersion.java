/*
 * Both getters go through packageInfo, which asks the PackageManager about this app's own package
 * with no flags. A NameNotFoundException becomes null, which the getters turn into "" or 0.
 * versionCode is the deprecated int field, hence the suppression.
 */
package com.garnobex.lib.version.notification;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The installed build's version, read from the package manager; "" and 0 if it can't be read.
 */
public final class AppVersion {

  private AppVersion() {
  }

  public static String getVersionName(Context context) {
    PackageInfo info = packageInfo(context);
    return info == null || info.versionName == null ? "" : info.versionName;
  }

  @SuppressWarnings("deprecation")
  public static int getVersionCode(Context context) {
    PackageInfo info = packageInfo(context);
    return info == null ? 0 : info.versionCode;
  }

  private static PackageInfo packageInfo(Context context) {
    try {
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    } catch (PackageManager.NameNotFoundException e) {
      return null;
    }
  }
}
