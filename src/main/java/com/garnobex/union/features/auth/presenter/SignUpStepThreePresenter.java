/*
 * Submits the collected SignUpParams to the sign-up request behind a progress dialog and reports
 * back to the step-three fragment: success calls onRegisterSuccess, anything else shows an alert.
 */
package com.garnobex.union.features.auth.presenter;

import com.garnobex.union.api.ApiClient;
import com.garnobex.union.base.FragmentRequestDelegate;
import com.garnobex.union.base.ModelObserver;
import com.garnobex.union.features.auth.SignUpStepThreeFragment;
import com.garnobex.union.model.bean.SignUpParams;
import com.garnobex.union.model.net.AuthModel;
import com.garnobex.union.model.net.BaseModel;

public class SignUpStepThreePresenter extends FragmentRequestDelegate<SignUpStepThreeFragment> {

    public void signUp(SignUpParams param) {
        bindRequestWithDialog(ApiClient.LOVE.getApiService().signUp(param), "正在注册...").subscribe(new ModelObserver(this) {
            @Override
            public void onNext(Object o) {
                handleModel((AuthModel) o);
            }

            // The base callback is typed to BaseModel, so this override casts and forwards to the
            // AuthModel overload below; a response of another type throws ClassCastException here.
            @Override
            public void handleModel(BaseModel model) {
                handleModel((AuthModel) model);
            }

            public void handleModel(AuthModel model) {
                super.handleModel(model);
                if (model.isSuccess()) {
                    SignUpStepThreePresenter.this.getView().onRegisterSuccess();
                } else {
                    SignUpStepThreePresenter.this.getView().showAlert("注册失败,请稍后再重试!");
                }
            }
        });
    }
}
