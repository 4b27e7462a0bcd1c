/*
 * Keeps the server-provided config in a static field, backed by CacheManager as Gson JSON under a
 * single key. The URL and phone getters fall back to ApiUrls constants while no config exists.
 * saveConfig updates memory and cache together. getConfig reads memory first and loads from the
 * cache only while the field is null.
 */
package com.garnobex.union.features.main;

import com.garnobex.lib.alpha.cache.CacheManager;
import com.garnobex.lib.alpha.util.JsonHelper;
import com.garnobex.union.ApiUrls;
import com.garnobex.union.model.net.ConfigModel;

import timber.log.Timber;

public class ConfigCache {

    private static final String CONFIG_KEY = "KEY_CONFIG_INFO";

    /**
     * Stays null until a save or a successful cache read, so getConfig reads the cache again on
     * every call while nothing is stored.
     */
    private static ConfigModel.Config config = null;

    public static void saveConfig(ConfigModel.Config config) {
        Timber.d("updateConfigInfo... config: " + config);
        // A null config is ignored, so the previously saved config stays in memory and in the
        // cache.
        if (config != null) {
            ConfigCache.config = config;
            CacheManager.getInstance().put(CONFIG_KEY, JsonHelper.LOVE.getGson().toJson(config));
        }
    }

    public static ConfigModel.Config getConfig() {
        if (config != null) {
            return config;
        } else {
            String configStr = CacheManager.getInstance().get(CONFIG_KEY);
            config = configStr == null ? null :
                    JsonHelper.LOVE.getGson().fromJson(configStr, ConfigModel.Config.class);
            return config;
        }
    }

    public static String getPayUrl() {
        // The fallback applies only when there is no config at all, not field by field. A loaded
        // config's own value is returned as is.
        return getConfig() == null ? ApiUrls.payApiUrl : getConfig().getPayUrl();
    }
    public static String getPicUrl() {
        return getConfig() == null ? ApiUrls.imageUrl : getConfig().getPicUrl();
    }
    public static String getShareUrl() {
        return getConfig() == null ? ApiUrls.webUrl : getConfig().getShareUrl();
    }
    public static String getAgreementUrl() {
        return getConfig() == null ? ApiUrls.agreementUrl : getConfig().getAgreement();
    }
    public static String getUserAgreementUrl() {
        return getConfig() == null ? ApiUrls.userAgreementUrl : getConfig().getUserAgreement();
    }

    public static String getCustomerServicePhone() {
        return getConfig() == null ? ApiUrls.servicePhone : getConfig().getCustomerServicePhone();
    }
}
