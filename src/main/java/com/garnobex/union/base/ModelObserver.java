/*
 * Base subscriber for API responses: each item goes to handleModel, which subclasses override, and
 * errors go to the presenter's view as a sign-in redirect or an alert.
 */
package com.garnobex.union.base;

import com.garnobex.lib.alpha.mvp.BasePresenter;
import com.garnobex.lib.alpha.net.ApiSubscriber;
import com.garnobex.lib.alpha.net.NetError;
import com.garnobex.union.model.net.BaseModel;

import timber.log.Timber;

public class ModelObserver<T extends BaseModel> extends ApiSubscriber<T> {

  /**
   * onError calls getView() on this presenter, so it must still have a view when an error arrives.
   */
  private BasePresenter presenter;

  @Override public void onNext(T t) {
    handleModel(t);
  }

  protected ModelObserver(BasePresenter presenter) {
    this.presenter = presenter;
  }

  @Override protected void onError(NetError errorEntity) {
    // An auth error sends the user back to sign-in
    if (errorEntity.getType() == NetError.AUTH) {
      presenter.getView().goToSignIn();
    } else {
      presenter.getView().showAlert(errorEntity.getMessage());
    }
  }

  /**
   * The default only logs the model; subclasses override it to use the result.
   */
  public void handleModel(T t) {
    Timber.d("onNext " + t);
  }
}
