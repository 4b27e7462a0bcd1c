/*
 * Persists the splash AdModel as Gson JSON under one CacheManager key. Saving overwrites the
 * stored ad and ignores null. Reading returns null when nothing is stored, and otherwise parses a
 * fresh object on every call. So SplashActivity's in-place shuffle changes only its own copy,
 * never the cached JSON.
 */
package com.garnobex.union.features.main;

import com.garnobex.lib.alpha.cache.CacheManager;
import com.garnobex.lib.alpha.util.JsonHelper;
import com.garnobex.union.model.net.AdModel;

public class SplashAdCache {

    private static final String SPLASH_KEY = "KEY_SPLASH_INFO";

    public static void saveSplashAd(AdModel model) {
        if (model != null) {
            CacheManager.getInstance().put(SPLASH_KEY, JsonHelper.LOVE.getGson().toJson(model));
        }
    }

    public static AdModel getSplashAd() {
        String adStr = CacheManager.getInstance().get(SPLASH_KEY);
        return adStr == null ? null :
                JsonHelper.LOVE.getGson().fromJson(adStr, AdModel.class);
    }
}
