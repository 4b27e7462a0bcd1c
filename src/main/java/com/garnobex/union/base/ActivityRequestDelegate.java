package com.garnobex.union.base;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garnobex.lib.alpha.mvp.BasePresenter;
import com.garnobex.lib.alpha.net.HttpManager;
import com.garnobex.union.dialog.DialogHelper;
import com.garnobex.union.model.net.BaseModel;
import com.trello.rxlifecycle.android.ActivityEvent;

import d.g_2;

public class ActivityRequestDelegate<V extends BaseActivity> extends BasePresenter<V> {

  /**
   * Applies the shared transformer and scheduler, then ties the request to the activity so it ends
   * on DESTROY.
   */
  public <T extends BaseModel> g_2<T> bindRequest(g_2<T> request) {
    return request.ʻ(HttpManager.getApiTransformer())
                  .ʻ(HttpManager.getScheduler())
                  .ʻ(((BaseActivity) getView()).bindUntilEvent(ActivityEvent.DESTROY));
  }

  public <T extends BaseModel> g_2<T> bindRequestWithDialog(g_2<T> request,
      String content) {
    // The dialog is shown at once, when the request is bound rather than when it is subscribed,
    // and DismissDialogCallback closes it.
    MaterialDialog dialog = DialogHelper.LOVE.showProgressDialog(getView(), content);
    return request.ʻ(HttpManager.getApiTransformer())
                  .ʻ(HttpManager.getScheduler())
                  .ʻ(((BaseActivity) getView()).bindUntilEvent(ActivityEvent.DESTROY))
                  .ʾ(DismissDialogCallback.create(dialog));
  }
}
