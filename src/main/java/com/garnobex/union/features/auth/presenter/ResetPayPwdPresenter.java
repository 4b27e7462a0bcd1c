/*
 * Submits a new payment password with its salt, then either finishes ResetPayPwdActivity on
 * success or shows an alert and re-enables its confirm button.
 */
package com.garnobex.union.features.auth.presenter;

import com.garnobex.lib.alpha.net.NetError;
import com.garnobex.union.api.ApiClient;
import com.garnobex.union.base.ActivityRequestDelegate;
import com.garnobex.union.base.ModelObserver;
import com.garnobex.union.features.auth.ResetPayPwdActivity;
import com.garnobex.union.model.net.BaseModel;

public class ResetPayPwdPresenter extends ActivityRequestDelegate<ResetPayPwdActivity> {
  public void changePayPassword(String pwd, String salt) {
    // The first argument is always the constant 1 here; only pwd and salt come from the caller.
    bindRequestWithDialog(ApiClient.LOVE.getApiService().changePayPwd(1, pwd, salt), "处理中...").subscribe(new ModelObserver(this) {
      // A network error re-enables confirm without an alert of its own from this class.
      protected void onError(NetError error) {
        super.onError(error);
        ResetPayPwdPresenter.this.getView().enableConfirm();
      }
      
      public void handleModel(BaseModel model) {
        super.handleModel(model);
        if (model.isSuccess()) {
          ResetPayPwdPresenter.this.getView().finishPage();
          return;
        }
        ResetPayPwdPresenter.this.getView().showAlert("密码重置失败,请重试!");
        ResetPayPwdPresenter.this.getView().enableConfirm();
      }
    });
  }
}
