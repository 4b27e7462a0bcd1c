/*
 * Two-level store for the signed-in auth: a static field in front of the CacheManager entry under
 * AUTH_INFO_KEY. saveAuth writes both levels, getAuth fills the field lazily from the cached JSON,
 * and clear removes both. The token and mobile getters read through getAuth.
 */
package com.garnobex.union.features.auth;

import com.garnobex.lib.alpha.cache.CacheManager;
import com.garnobex.lib.alpha.util.JsonHelper;
import com.garnobex.union.model.net.AuthModel;

/**
 * Keeps the signed-in auth info in memory and persists it as JSON in the cache.
 */
public class AuthInfoStore {

  public static final String AUTH_INFO_KEY = "KEY_AUTH_INFO";

  /**
   * Null means either nothing was loaded yet or no auth is stored.
   */
  private static AuthModel.Auth cachedAuth;

  /**
   * Requires both a loaded auth and the cache key, so an in-memory auth alone counts as logged
   * out.
   */
  public static boolean isLoggedIn() {
    return getAuth() != null && CacheManager.getInstance().contains(
        AUTH_INFO_KEY);
  }

  /**
   * Stores the given auth in memory and in the cache; a null auth is ignored.
   */
  public static void saveAuth(AuthModel.Auth auth) {
    // Logs only whether an auth was passed, never its contents.
    timber.log.Timber.d("updateAuthInfo auth " + (auth == null ? "null" : "present"));

    if (auth != null) {
      cachedAuth = auth;
      // Serialized with the same Gson that getAuth uses to parse it back.
      CacheManager.getInstance().put(AUTH_INFO_KEY,
          (JsonHelper.LOVE.getGson().toJson(auth)));
    }
  }

  public static AuthModel.Auth getAuth() {
    if (cachedAuth != null) {
      return cachedAuth;
    }

    // Reached only while nothing is held in memory; the parsed auth is then kept, so later calls
    // skip the cache.
    String cachedJson = CacheManager.getInstance().get(AUTH_INFO_KEY);

    // A missing entry leaves the field null, so the next call reads the cache again.
    cachedAuth = cachedJson == null ? null
        : JsonHelper.LOVE.getGson().fromJson(cachedJson, AuthModel.Auth.class);

    return cachedAuth;
  }

  public static String getAccessToken() {
    // Returns an empty string instead of null when no auth is stored.
    return getAuth() == null ? "" : getAuth().getToken();
  }

  public static String getMobileNumber() {
    // Same empty-string default as getAccessToken.
    return getAuth() == null ? "" : getAuth().getMobile();
  }

  /**
   * Both copies must go; clearing memory only would let getAuth reload the cached JSON.
   */
  public static void clear() {
    cachedAuth = null;
    CacheManager.getInstance().remove(AUTH_INFO_KEY);
  }
}
