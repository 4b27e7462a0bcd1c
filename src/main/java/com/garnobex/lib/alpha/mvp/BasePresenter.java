/*
 * Holds the attached view between attachView and detachView; getView returns null outside that
 * span.
 */
package com.garnobex.lib.alpha.mvp;

public class BasePresenter<V extends IView> implements IPresenter<V> {

  private V view;

  @Override public void attachView(V view) {
    this.view = view;
  }

  @Override public void detachView() {
    view = null;
  }

  public V getView() {
    return view;
  }
}
