/*
 * Submits the sign-up parameters from the second binding step. It then tells the fragment either
 * to move on to sign-in or to show a retry alert. A progress dialog is shown while the request
 * runs, and the response is cast to AuthModel before it is checked.
 */
package com.garnobex.union.features.shop.presenter;

import com.garnobex.union.api.ApiClient;
import com.garnobex.union.base.FragmentRequestDelegate;
import com.garnobex.union.base.ModelObserver;
import com.garnobex.union.features.shop.ShopBindingStepTwoFragment;
import com.garnobex.union.model.bean.SignUpParams;
import com.garnobex.union.model.net.AuthModel;
import com.garnobex.union.model.net.BaseModel;

public class ShopBindingStepTwoPresenter
    extends FragmentRequestDelegate<ShopBindingStepTwoFragment> {

  public void signUp(SignUpParams params) {
    bindRequestWithDialog(ApiClient.LOVE.getApiService()
        .signUp(params), "正在注册...")
        .subscribe(new ModelObserver(this) {
          @Override public void handleModel(BaseModel model) {
            handleAuthModel((AuthModel) model);
          }

          public void handleAuthModel(AuthModel model) {
            super.handleModel(model);
            // Success here means the code equals "0000" exactly. Any other code, including null,
            // shows the alert. No onError override exists, so a network failure gets only
            // ModelObserver's own handling.
            if ("0000".equals(model.getCode())) {
              //注册完成,让其登录
              getView().navigateToSignIn();
            } else {
              getView().showAlert("注册失败,请重试!");
            }
          }
        });
  }
}
