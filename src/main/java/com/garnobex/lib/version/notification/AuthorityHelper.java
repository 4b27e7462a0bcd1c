/*
 * Returns the package name unchanged; BaseUpdateDialog appends ".fileProvider" to it for its
 * FileProvider authority.
 */
package com.garnobex.lib.version.notification;

import android.content.Context;

/**
 * Base of the app's content-provider authorities: the package name.
 */
public final class AuthorityHelper {

  private AuthorityHelper() {
  }

  public static String getAuthority(Context context) {
    return context.getPackageName();
  }
}
