package com.garnobex.union.api;

import b.ac;
import b.ae;
import b.w;

import com.garnobex.union.AppConfig;
import com.garnobex.union.features.auth.AuthInfoStore;

import java.io.IOException;

public class TokenInterceptor implements w {

  /**
   * Adds fixed headers to every request. The platform header here is always "1", whatever
   * PlatformType value a form field carries.
   */
  @Override public ae ʻ(w.a_2 chain) throws IOException {
    ac request = chain.ʻ();
    ac.a_2 builder = request.ˆ()
                          .ʻ("Content-Type", "application/json")
                          .ʻ("X-Requested-With", "XMLHttpRequest")
                          .ʻ("platform", "1")
                          .ʻ("version", AppConfig.versionName)
                          .ʻ(request.ʼ(), request.ʾ());
    // The token header is added only while logged in. Anonymous requests go out without it.
    if (AuthInfoStore.isLoggedIn()) {
      builder.ʼ("token", AuthInfoStore.getAccessToken());
    }
    return chain.ʻ(builder.ʾ());
  }
}
