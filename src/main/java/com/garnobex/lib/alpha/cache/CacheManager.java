/*
 * Process-wide string store over one private SharedPreferences file named cache. init builds the
 * instance, and getInstance throws until it has run.
 */
package com.garnobex.lib.alpha.cache;

import android.content.Context;
import android.content.SharedPreferences;

public final class CacheManager {

  private static final String PREFS_NAME = "cache";

  private static CacheManager instance;

  private final SharedPreferences preferences;

  private CacheManager(Context context) {
    preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
  }

  public static void init(Context context) {
    // The application context is kept, so this singleton holds no activity; calling init again
    // replaces the instance.
    instance = new CacheManager(context.getApplicationContext());
  }

  public static CacheManager getInstance() {
    if (instance == null) {
      throw new IllegalStateException("CacheManager.init has not been called");
    }
    return instance;
  }

  public String get(String key) {
    return preferences.getString(key, null);
  }

  public void put(String key, String value) {
    // apply updates the in-memory values at once and writes to disk in the background.
    preferences.edit().putString(key, value).apply();
  }

  public void remove(String key) {
    preferences.edit().remove(key).apply();
  }

  public boolean contains(String key) {
    return preferences.contains(key);
  }
}
