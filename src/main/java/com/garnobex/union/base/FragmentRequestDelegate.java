package com.garnobex.union.base;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garnobex.lib.alpha.mvp.BasePresenter;
import com.garnobex.lib.alpha.net.HttpManager;
import com.garnobex.union.dialog.DialogHelper;
import com.garnobex.union.model.net.BaseModel;
import com.trello.rxlifecycle.android.FragmentEvent;

import d.g_2;

public class FragmentRequestDelegate<V extends BaseFragment> extends BasePresenter<V> {

  /**
   * Bound to DESTROY_VIEW rather than DESTROY, so a request ends when the view goes away even if
   * the fragment itself survives.
   */
  public <T extends BaseModel> g_2<T> bindRequest(g_2<T> request) {
    return request.ʻ(HttpManager.getApiTransformer())
                  .ʻ(HttpManager.getScheduler())
                  .ʻ(((BaseFragment) getView()).bindUntilEvent(FragmentEvent.DESTROY_VIEW));
  }

  public <T extends BaseModel> g_2<T> bindRequestWithDialog(g_2<T> request,
      String content) {
    // Uses the fragment's context, so the fragment must be attached when this is called.
    MaterialDialog dialog =
        DialogHelper.LOVE.showProgressDialog(((BaseFragment) getView()).getContext(), content);
    return request.ʻ(HttpManager.getApiTransformer())
                  .ʻ(HttpManager.getScheduler())
                  .ʻ(((BaseFragment) getView()).bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                  .ʾ(DismissDialogAction.create(dialog));
  }
}
