/*
 * Fragment version of ActivityRequestDelegate. API observables get the shared transformer and
 * scheduler and are unsubscribed at DESTROY_VIEW, not at full fragment destruction, so a request
 * ends together with the fragment's views.
 */
package com.garnobex.union.base;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garnobex.lib.alpha.mvp.BasePresenter;
import com.garnobex.lib.alpha.net.HttpManager;
import com.garnobex.union.util.DialogHelper;
import com.garnobex.union.model.net.BaseModel;
import com.trello.rxlifecycle.android.FragmentEvent;

import rx.Observable;

public class FragmentRequestDelegate<V extends BaseFragment> extends BasePresenter<V> {

  public <T extends BaseModel> Observable<T> bindRequest(Observable<T> request) {
    return request.compose(HttpManager.getApiTransformer())
                  .compose(HttpManager.getScheduler())
                  .compose(getView().bindUntilEvent(FragmentEvent.DESTROY_VIEW));
  }

  public <T extends BaseModel> Observable<T> bindRequestWithDialog(Observable<T> request,
      String content) {
    // The dialog needs a Context, taken from the fragment's view; it opens at once and
    // DismissDialogAction closes it when the subscription is released.
    MaterialDialog dialog =
        DialogHelper.LOVE.showProgressDialog(getView().getContext(), content);
    return request.compose(HttpManager.getApiTransformer())
                  .compose(HttpManager.getScheduler())
                  .compose(getView().bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                  .doOnUnsubscribe(DismissDialogAction.create(dialog));
  }
}
