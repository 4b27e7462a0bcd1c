/*
 * Exception carrying a display message and a type code. of() maps Retrofit, Gson and socket
 * failures to those codes, and HttpManager raises the other codes from its response checks.
 */
package com.garnobex.lib.alpha.net;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public class NetError extends Exception {

  static final int OTHER = 0;
  static final int NETWORK = 1;
  /**
   * Only AUTH is public, so code outside this package can compare getType() against it.
   */
  public static final int AUTH = 2;
  static final int HTTP = 3;
  static final int PARSE = 4;
  static final int NO_DATA = 5;
  static final int BUSINESS = 6;

  private final int type;

  NetError(String message, int type) {
    super(message);
    this.type = type;
  }

  private NetError(String message, int type, Throwable cause) {
    super(message, cause);
    this.type = type;
  }

  public int getType() {
    return type;
  }

  static NetError of(Throwable e) {
    if (e instanceof NetError) {
      return (NetError) e;
    }
    // Order matters: the timeout, unknown-host and connect exceptions are all IOExceptions, so
    // they must be tested before the general IOException case.
    if (e instanceof SocketTimeoutException) {
      return new NetError("网络连接超时", NETWORK, e);
    }
    if (e instanceof UnknownHostException || e instanceof ConnectException) {
      return new NetError("网络连接失败,请检查网络", NETWORK, e);
    }
    if (e instanceof HttpException) {
      // For a 404 response the message ends in (404).
      return new NetError("服务器异常(" + ((HttpException) e).code() + ")", HTTP, e);
    }
    if (e instanceof JsonParseException) {
      return new NetError("数据解析错误", PARSE, e);
    }
    if (e instanceof IOException) {
      return new NetError("网络异常", NETWORK, e);
    }
    return new NetError("未知错误", OTHER, e);
  }
}
