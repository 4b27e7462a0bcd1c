/*
 * Response body contract that HttpManager.getApiTransformer reads to decide between passing the
 * response on and raising a NetError.
 */
package com.garnobex.lib.alpha.net;

public interface NetResponse {

  boolean isNull();

  boolean isAuthError();

  boolean isBizError();

  String getErrorMsg();
}
