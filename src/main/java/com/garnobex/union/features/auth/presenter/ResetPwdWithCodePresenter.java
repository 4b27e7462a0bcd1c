/*
 * Resets the login password with an SMS code for ForgetPwdStepTwoFragment, showing success or a
 * failure alert.
 */
package com.garnobex.union.features.auth.presenter;

import com.garnobex.union.api.ApiClient;
import com.garnobex.union.base.FragmentRequestDelegate;
import com.garnobex.union.base.ModelObserver;
import com.garnobex.union.features.auth.ForgetPwdStepTwoFragment;
import com.garnobex.union.model.net.BaseModel;
import com.garnobex.union.util.DensityUtils;

public class ResetPwdWithCodePresenter extends FragmentRequestDelegate<ForgetPwdStepTwoFragment> {
  public void changePassword(String phone, String code, String password) {
    // A fresh salt is generated on every call here, not by the caller, and sent along with the
    // password.
    String salt = DensityUtils.generateSalt();
    bindRequestWithDialog(ApiClient.LOVE.getApiService().changePwdWithCode(phone, code, password, salt), "正在重置密码...").subscribe(new ModelObserver(this) {
      // Unlike the other reset presenters, nothing here overrides onError, so a network error gets
      // only ModelObserver's own handling.
      public void handleModel(BaseModel model) {
        super.handleModel(model);
        if (model.isSuccess()) {
          ResetPwdWithCodePresenter.this.getView().showPasswordSetSuccess();
          return;
        }
        ResetPwdWithCodePresenter.this.getView().showAlert("密码重置失败,请稍后重试!");
      }
    });
  }
}
