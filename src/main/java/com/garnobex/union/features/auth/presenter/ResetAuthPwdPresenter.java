/*
 * Sends a login-password change that carries the old password, the new one and a salt, and reports
 * the result to ResetAuthPwdActivity.
 */
package com.garnobex.union.features.auth.presenter;

import com.garnobex.lib.alpha.net.NetError;
import com.garnobex.union.api.ApiClient;
import com.garnobex.union.base.ActivityRequestDelegate;
import com.garnobex.union.base.ModelObserver;
import com.garnobex.union.features.auth.ResetAuthPwdActivity;
import com.garnobex.union.model.net.BaseModel;

public class ResetAuthPwdPresenter extends ActivityRequestDelegate<ResetAuthPwdActivity> {
  public void changePasswordWithOld(int first, String oldPwd, String newPwd, String salt) {
    bindRequestWithDialog(ApiClient.LOVE.getApiService().changePwdWithOld(first, oldPwd, newPwd, salt), "处理中...").subscribe(new ModelObserver(this) {
      // Both a network error and a rejected response call enableConfirm so the user can submit
      // again; only success leaves the button alone and shows the success state.
      protected void onError(NetError error) {
        super.onError(error);
        ResetAuthPwdPresenter.this.getView().enableConfirm();
      }
      
      public void handleModel(BaseModel model) {
        super.handleModel(model);
        if (model.isSuccess()) {
          ResetAuthPwdPresenter.this.getView().showPwdSetSuccess();
          return;
        }
        ResetAuthPwdPresenter.this.getView().showAlert("密码重置失败,请重试!");
        ResetAuthPwdPresenter.this.getView().enableConfirm();
      }
    });
  }
}
