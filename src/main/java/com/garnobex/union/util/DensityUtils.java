/*
 * Static helpers for sizes, image URLs, input checks, amount and phone formatting, and a device
 * id. Only getDeviceId depends on init(Context) having stored the application context; the other
 * methods work directly on their arguments.
 */
package com.garnobex.union.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.provider.Settings;
import android.text.TextUtils;

import com.garnobex.union.AppConfig;
import com.garnobex.union.features.main.ConfigCache;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.UUID;

public final class DensityUtils {

  private static final String DEVICE_PREFS = "device";
  private static final String KEY_DEVICE_ID = "device_id";

  private static Context appContext;

  private DensityUtils() {}

  public static void init(Context context) {
    appContext = context.getApplicationContext();
  }

  public static int dp2px(float dp) {
    // Uses the system display density. Adding 0.5 before truncating rounds to the nearest pixel,
    // e.g. 3dp at density 1.5 gives 4.5 + 0.5 = 5px.
    return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
  }

  public static int getScreenWidth(Context context) {
    return context.getResources().getDisplayMetrics().widthPixels;
  }

  public static int getBannerHeight(Context context) {
    return Math.round(getScreenWidth(context) / AppConfig.bannerAspectRatio);
  }

  /**
   * The splash screen and its preloader both go through here, so the preloaded image is the one
   * shown.
   */
  public static String buildImageUrl(String name) {
    if (name == null) {
      name = "";
    }
    if (name.startsWith("http://") || name.startsWith("https://")) {
      return name;
    }
    return ConfigCache.getPicUrl() + name;
  }

  public static boolean isMobile(String mobile) {
    // Eleven digits starting with 1. matches needs the whole string to fit, so spaces or a leading
    // + make it fail.
    return mobile != null && mobile.matches("1\\d{10}");
  }

  public static boolean isValidPassword(String password) {
    return password != null && password.matches("\\S{6,20}");
  }

  public static String maskMobile(String mobile) {
    if (mobile == null || mobile.length() < 7) {
      return mobile;
    }
    // Keeps the first three and last four characters, e.g. 12345678901 becomes 123****8901.
    // Anything shorter than seven characters is returned unchanged.
    return mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4);
  }

  public static String format(String amount) {
    if (TextUtils.isEmpty(amount)) {
      return "0.00";
    }
    try {
      // Rounds half up to two decimals, e.g. "1.005" gives "1.01". Text that is not a number is
      // returned unchanged.
      return new BigDecimal(amount.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
    } catch (NumberFormatException e) {
      return amount;
    }
  }

  public static String generateSalt() {
    return UUID.randomUUID().toString().replace("-", "");
  }

  /**
   * Needs init(Context) first.
   */
  @SuppressLint("HardwareIds")
  public static String getDeviceId() {
    String id = Settings.Secure.getString(appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    if (!TextUtils.isEmpty(id)) {
      return id;
    }
    SharedPreferences prefs = appContext.getSharedPreferences(DEVICE_PREFS, Context.MODE_PRIVATE);
    id = prefs.getString(KEY_DEVICE_ID, null);
    // A random id is created only when ANDROID_ID is empty; it is stored on first use and reused
    // on later calls.
    if (id == null) {
      id = generateSalt();
      prefs.edit().putString(KEY_DEVICE_ID, id).apply();
    }
    return id;
  }
}
