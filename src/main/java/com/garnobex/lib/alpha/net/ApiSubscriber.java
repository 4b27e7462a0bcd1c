/*
 * Rx subscriber that maps any error to a NetError through NetError.of, which passes NetError
 * instances unchanged. onCompleted is left empty, so subclasses implement only onNext and
 * onError(NetError).
 */
package com.garnobex.lib.alpha.net;

import rx.Subscriber;

public abstract class ApiSubscriber<T> extends Subscriber<T> {

  @Override public void onCompleted() {

  }

  @Override public void onError(Throwable e) {
    onError(NetError.of(e));
  }

  protected abstract void onError(NetError error);
}
