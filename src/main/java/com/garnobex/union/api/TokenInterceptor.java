/*
 * Rebuilds every outgoing request with fixed JSON, platform and app-version headers, and adds the
 * stored access token only while AuthInfoStore reports a signed-in user.
 */
package com.garnobex.union.api;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

import com.garnobex.union.AppConfig;
import com.garnobex.union.features.auth.AuthInfoStore;

import java.io.IOException;

public class TokenInterceptor implements Interceptor {

  @Override public Response intercept(Interceptor.Chain chain) throws IOException {
    Request request = chain.request();
    Request.Builder builder = request.newBuilder()
                          .header("Content-Type", "application/json")
                          .header("X-Requested-With", "XMLHttpRequest")
                          .header("platform", "1")
                          .header("version", AppConfig.versionName)
                          .method(request.method(), request.body());
    if (AuthInfoStore.isLoggedIn()) {
      // addHeader appends rather than replaces, so a token header already on the request, such as
      // the one ApiService.getUser sets, is kept alongside this one.
      builder.addHeader("token", AuthInfoStore.getAccessToken());
    }
    return chain.proceed(builder.build());
  }
}
