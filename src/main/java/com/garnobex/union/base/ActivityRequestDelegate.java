/*
 * Wraps an activity's API observables in the shared response transformer, the scheduler and a
 * lifecycle binding that unsubscribes at activity DESTROY. The dialog variant also shows a
 * progress dialog and closes it on unsubscribe.
 */
package com.garnobex.union.base;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garnobex.lib.alpha.mvp.BasePresenter;
import com.garnobex.lib.alpha.net.HttpManager;
import com.garnobex.union.util.DialogHelper;
import com.garnobex.union.model.net.BaseModel;
import com.trello.rxlifecycle.android.ActivityEvent;

import rx.Observable;

public class ActivityRequestDelegate<V extends BaseActivity> extends BasePresenter<V> {

  public <T extends BaseModel> Observable<T> bindRequest(Observable<T> request) {
    return request.compose(HttpManager.getApiTransformer())
                  .compose(HttpManager.getScheduler())
                  .compose(getView().bindUntilEvent(ActivityEvent.DESTROY));
  }

  public <T extends BaseModel> Observable<T> bindRequestWithDialog(Observable<T> request,
      String content) {
    // The dialog opens as soon as this method runs, before anything subscribes; doOnUnsubscribe
    // dismisses it when the subscription is released, including by the destroy binding.
    MaterialDialog dialog = DialogHelper.LOVE.showProgressDialog(getView(), content);
    return request.compose(HttpManager.getApiTransformer())
                  .compose(HttpManager.getScheduler())
                  .compose(getView().bindUntilEvent(ActivityEvent.DESTROY))
                  .doOnUnsubscribe(DismissDialogCallback.create(dialog));
  }
}
