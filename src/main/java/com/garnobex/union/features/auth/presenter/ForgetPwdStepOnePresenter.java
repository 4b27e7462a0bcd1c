/*
 * Runs the first step of password recovery for ForgetPwdStepOneFragment: check the phone number,
 * send an SMS code, then verify it. checkUser either offers sign-up for a number without an
 * account or asks the user to confirm sending the code, and sendCode is called only on a positive
 * answer. verifyCode hands the phone and code back to the fragment through dispatchVerified once
 * the server accepts them.
 */
package com.garnobex.union.features.auth.presenter;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.garnobex.lib.alpha.router.Router;
import com.garnobex.union.api.ApiClient;
import com.garnobex.union.base.FragmentRequestDelegate;
import com.garnobex.union.base.ModelObserver;
import com.garnobex.union.features.auth.ForgetPwdStepOneFragment;
import com.garnobex.union.features.auth.SignUpActivity;
import com.garnobex.union.model.net.BaseModel;
import com.garnobex.union.util.DialogHelper;

public class ForgetPwdStepOnePresenter extends FragmentRequestDelegate<ForgetPwdStepOneFragment> {
  /**
   * phone is final because the nested dialog callbacks use it for routing and for sendCode.
   */
  public void checkUser(final String phone) {
    bindRequestWithDialog(ApiClient.LOVE.getApiService().checkUser(phone), "正在验证...").subscribe(new ModelObserver(this) {
      public void handleModel(BaseModel model) {
        super.handleModel(model);
        // "0001": the number has no account yet, offer to sign up
        if ("0001".equals(model.getCode())) {
          DialogHelper.LOVE.showDialog(ForgetPwdStepOnePresenter.this.getView().getContext(), "您还不是示例商城用户,免费注册?", new MaterialDialog.SingleButtonCallback() {
            public void onClick(MaterialDialog dialog, DialogAction which) {
              // Only the positive button acts; any other choice does nothing, so the user stays on
              // this page.
              if (which == DialogAction.POSITIVE) {
                // The number goes to SignUpActivity under the key "mobile", then the host activity
                // finishes so this page leaves the back stack.
                Router.with(ForgetPwdStepOnePresenter.this.getView().getActivity()).putString("mobile", phone).to(SignUpActivity.class).launch();
                ForgetPwdStepOnePresenter.this.getView().getActivity().finish();
              }
            }
          });
          return;
        }
        // Every other response code, failures included, falls through to this confirmation, which
        // shows the number after a fixed "+86" prefix.
        DialogHelper.LOVE.showDialog(ForgetPwdStepOnePresenter.this.getView().getContext(), String.format("我们将发送短信验证码到这个号码:\n+86%s", phone), new MaterialDialog.SingleButtonCallback() {
          public void onClick(MaterialDialog dialog, DialogAction which) {
            if (which == DialogAction.POSITIVE) {
              ForgetPwdStepOnePresenter.this.sendCode(phone);
            }
          }
        });
      }
    });
  }
  
  /**
   * Sends the purpose "forget_password", the same string verifyCode sends, so keep the two in
   * step.
   */
  final void sendCode(String phone) {
    bindRequestWithDialog(ApiClient.LOVE.getApiService().sendCode(phone, "forget_password"), "正在发送...").subscribe(new ModelObserver(this) {
      public void handleModel(BaseModel model) {
        super.handleModel(model);
        // The countdown starts only after a successful send; a failed send shows an alert and
        // starts no countdown.
        if (model.isSuccess()) {
          ForgetPwdStepOnePresenter.this.getView().showAlert("验证码发送成功");
          ForgetPwdStepOnePresenter.this.getView().startCountDown();
          return;
        }
        ForgetPwdStepOnePresenter.this.getView().showAlert("验证码发送失败,请稍后再试!");
      }
    });
  }
  
  public void verifyCode(final String phone, final String code) {
    bindRequestWithDialog(ApiClient.LOVE.getApiService().verifyCode(phone, code, "forget_password"), "正在验证...").subscribe(new ModelObserver(this) {
      public void handleModel(BaseModel model) {
        super.handleModel(model);
        // On success the fragment receives the same phone and code that were just verified, so it
        // can pass them on.
        if (model.isSuccess()) {
          ForgetPwdStepOnePresenter.this.getView().dispatchVerified(phone, code);
          return;
        }
        ForgetPwdStepOnePresenter.this.getView().showAlert("验证失败,请重试!");
      }
    });
  }
}
