/*
 * Backs the code-verification step: sendCode re-requests the registration SMS and, on a "0000"
 * response code, starts the fragment's countdown, while verifyCode checks the entered code under
 * the same "reg" purpose and calls submitCode on success. Each failure shows an alert in the
 * fragment instead.
 */
package com.garnobex.union.features.auth.presenter;

import com.garnobex.union.api.ApiClient;
import com.garnobex.union.base.FragmentRequestDelegate;
import com.garnobex.union.base.ModelObserver;
import com.garnobex.union.features.auth.SignUpStepTwoFragment;
import com.garnobex.union.model.net.BaseModel;

public class SignUpStepTwoPresenter extends FragmentRequestDelegate<SignUpStepTwoFragment> {

    public void sendCode(String phone) {
        bindRequestWithDialog(ApiClient.LOVE.getApiService().sendCode(phone, "reg"), "正在发送...").subscribe(new ModelObserver(this) {
            @Override
            public void onNext(Object o) {
                handleModel((BaseModel) o);
            }

            @Override
            public void handleModel(BaseModel model) {
                // Unlike verifyCode, this handler logs the model and does not call the base
                // handleModel before checking the code.
                timber.log.Timber.d("baseModel " + model);
                // Compares the raw code string, so a null code falls to the failure alert.
                if ("0000".equals(model.getCode())) {
                    SignUpStepTwoPresenter.this.getView().startCountDown();
                } else {
                    SignUpStepTwoPresenter.this.getView().showAlert("验证码重发失败,请重试!");
                }
            }
        });
    }

    public void verifyCode(String mobile, String code) {
        bindRequestWithDialog(ApiClient.LOVE.getApiService().verifyCode(mobile, code, "reg"), "正在验证...").subscribe(new ModelObserver(this) {
            @Override
            public void onNext(Object o) {
                handleModel((BaseModel) o);
            }

            @Override
            public void handleModel(BaseModel model) {
                super.handleModel(model);
                if (model.isSuccess()) {
                    SignUpStepTwoPresenter.this.getView().submitCode();
                } else {
                    SignUpStepTwoPresenter.this.getView().showAlert("验证失败,请重试!");
                }
            }
        });
    }

}
