package com.garnobex.union.api;

import com.garnobex.lib.alpha.net.HttpManager;
import com.garnobex.union.ApiUrls;
import com.garnobex.union.AppConfig;
import com.garnobex.union.features.main.ConfigCache;

public enum ApiClient {
  LOVE;

  private ApiService apiService;

  /**
   * Built on the first call and reused afterwards.
   */
  public ApiService getApiService() {
    if (apiService == null) {
      apiService = HttpManager.create(ApiUrls.userApiUrl + AppConfig.apiPath, ApiService.class);
    }
    return apiService;
  }

  /**
   * Not cached. Each call builds a new service from the URL ConfigCache.getPayUrl() returns at
   * that moment.
   */
  public ApiPayService getPayService() {
    return HttpManager.create(ConfigCache.getPayUrl(), ApiPayService.class);
  }
}
