/*
 * Contract that MvpActivity and MvpFragment call to attach and detach their view.
 */
package com.garnobex.lib.alpha.mvp;

public interface IPresenter<V extends IView> {

  void attachView(V view);

  void detachView();
}
