/*
 * Shared Retrofit setup for RxJava 1. init builds one OkHttpClient with the given interceptors and
 * a Gson converter, and create turns a base URL and interface into a service using them. Two
 * transformers move work to the IO scheduler and turn NetResponse failures into NetError.
 */
package com.garnobex.lib.alpha.net;

import com.google.gson.Gson;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class HttpManager {

  /**
   * Set by init and shared by every service; create throws until init has run.
   */
  private static OkHttpClient client;
  private static GsonConverterFactory converterFactory;

  private HttpManager() {
  }

  public static void init(Gson gson, Interceptor... interceptors) {
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    // Interceptors are added in the order given.
    for (Interceptor interceptor : interceptors) {
      builder.addInterceptor(interceptor);
    }
    client = builder.build();
    converterFactory = GsonConverterFactory.create(gson);
  }

  public static <S> S create(String baseUrl, Class<S> service) {
    if (client == null) {
      throw new IllegalStateException("HttpManager.init has not been called");
    }
    // A new Retrofit is built per call, but all of them share the one client and its connection
    // pool.
    return new Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(converterFactory)
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .build()
        .create(service);
  }

  /**
   * Turns an empty, auth-failed or business-failed response, and any failure on the way, into a
   * NetError.
   */
  public static <T extends NetResponse> Observable.Transformer<T, T> getApiTransformer() {
    // Errors from upstream and from the checks below all pass through onErrorResumeNext and
    // NetError.of, so an HttpException for a 500 status becomes an HTTP NetError carrying the
    // code, while NetErrors raised here pass through unchanged.
    return observable -> observable
        .flatMap(response -> {
          // The checks run in order, so an empty response is reported as NO_DATA even if it also
          // flags an auth or business error.
          if (response == null || response.isNull()) {
            return Observable.<T>error(new NetError(
                response == null ? "网络异常" : response.getErrorMsg(), NetError.NO_DATA));
          }
          if (response.isAuthError()) {
            return Observable.<T>error(new NetError(response.getErrorMsg(), NetError.AUTH));
          }
          if (response.isBizError()) {
            return Observable.<T>error(new NetError(response.getErrorMsg(), NetError.BUSINESS));
          }
          return Observable.just(response);
        })
        .onErrorResumeNext(e -> Observable.<T>error(NetError.of(e)));
  }

  public static <T> Observable.Transformer<T, T> getScheduler() {
    // Subscribes on the IO scheduler and delivers results on the Android main thread.
    return observable -> observable
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }
}
