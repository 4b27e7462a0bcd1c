/*
 * Drives the first sign-up step: checkUser sends the phone to the check-user request behind a
 * progress dialog, then, depending on the returned code, either asks the user to confirm sending
 * an SMS code or offers to go to sign-in. Confirming the SMS dialog reaches sendCode through
 * SendCodeListener; a successful send tells the fragment to move to its next step, and a failure
 * shows an alert. Both handlers read the fragment through getView at the time the response
 * arrives.
 */
package com.garnobex.union.features.auth.presenter;

import com.afollestad.materialdialogs.DialogAction;
import com.garnobex.lib.alpha.router.Router;
import com.garnobex.union.util.DialogHelper;
import com.garnobex.union.api.ApiClient;
import com.garnobex.union.base.FragmentRequestDelegate;
import com.garnobex.union.base.ModelObserver;
import com.garnobex.union.features.auth.SignInActivity;
import com.garnobex.union.features.auth.SignUpStepOneFragment;
import com.garnobex.union.model.net.BaseModel;

public class SignUpStepOnePresenter extends FragmentRequestDelegate<SignUpStepOneFragment> {

    public void checkUser(final String phone) {
        bindRequestWithDialog(ApiClient.LOVE.getApiService().checkUser(phone), "正在验证...").subscribe(new ModelObserver(this) {
            @Override
            public void onNext(Object o) {
                handleModel((BaseModel) o);
            }

            @Override
            public void handleModel(BaseModel model) {
                // Lets the base ModelObserver handle the model first, then branches on its code.
                super.handleModel(model);
                // Only a code equal to "0001" leads to the SMS confirmation; any other code,
                // including null, takes the existing-account branch.
                if ("0001".equals(model.getCode())) {
                    DialogHelper.LOVE.showDialog(SignUpStepOnePresenter.this.getView().getContext(), String.format("我们将发送短信验证码到这个号码:\n+86%s", phone),
                            SendCodeListener.create(SignUpStepOnePresenter.this, phone));
                } else {
                    DialogHelper.LOVE.showDialog(SignUpStepOnePresenter.this.getView().getContext(), "已经是星河商城用户,直接登录?", (dialog, action) -> {
                        if (action == DialogAction.POSITIVE) {
                            // Passes the phone under "mobile" for the sign-in screen, then
                            // finishes the hosting activity so it is removed from the back stack.
                            Router.with(SignUpStepOnePresenter.this.getView().getActivity())
                                    .putString("mobile", phone)
                                    .to(SignInActivity.class)
                                    .launch();
                            SignUpStepOnePresenter.this.getView().getActivity().finish();
                        }
                    });
                }
            }
        });
    }

    // 用户获取验证码
    final void sendCode(String phone) {
        bindRequestWithDialog(ApiClient.LOVE.getApiService().sendCode(phone, "reg"), "正在发送...").subscribe(new ModelObserver(this) {
            @Override
            public void onNext(Object o) {
                handleModel((BaseModel)o);
            }

            @Override
            public void handleModel(BaseModel model) {
                super.handleModel(model);
                // This step decides by isSuccess, while checkUser compares the raw code string.
                if (model.isSuccess()) {
                    SignUpStepOnePresenter.this.getView().onNextStep();
                } else {
                    SignUpStepOnePresenter.this.getView().showAlert("验证码发送失败,请重试!");
                }
            }
        });
    }
}
