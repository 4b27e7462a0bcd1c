/*
 * Sets up process-wide services before any screen runs. It initializes the cache, the density
 * helper, and the HTTP layer with its Gson and token interceptor. It then stores the version name
 * and the download folder in AppConfig, and last installs logging.
 */
package com.garnobex.union;

import android.app.Application;
import android.os.Environment;

import com.garnobex.lib.alpha.cache.CacheManager;
import com.garnobex.lib.alpha.net.HttpManager;
import com.garnobex.lib.version.notification.AppVersion;
import com.garnobex.union.api.TokenInterceptor;
import com.garnobex.union.util.DensityUtils;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;

import timber.log.Timber;

public class UnionApplication extends Application {

  @Override public void onCreate() {
    super.onCreate();
    CacheManager.init(this);
    DensityUtils.init(this);
    // LOWER_CASE_WITH_UNDERSCORES maps a Java field such as newAppUrl to the JSON key new_app_url.
    HttpManager.init(new GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .create(), new TokenInterceptor());
    AppConfig.versionName = AppVersion.getVersionName(this);
    AppConfig.versionDownloadDir =
        getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
    // Plants the debug tree only when no tree is planted, so an earlier one isn't doubled.
    if (Timber.treeCount() == 0) {
      Timber.plant(new Timber.DebugTree());
    }
  }
}
