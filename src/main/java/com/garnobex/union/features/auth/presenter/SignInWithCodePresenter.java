/*
 * SMS-code sign-in for SignInWithCodeFragment in three calls: checkUser, sendCode and
 * signInWithCode. checkUser offers sign-up for a number without an account and otherwise sends the
 * code at once, with no confirmation dialog. A successful send starts the fragment's countdown,
 * and a successful sign-in hands the AuthModel to onAuthSuccess.
 */
package com.garnobex.union.features.auth.presenter;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.garnobex.lib.alpha.router.Router;
import com.garnobex.union.api.ApiClient;
import com.garnobex.union.base.FragmentRequestDelegate;
import com.garnobex.union.base.ModelObserver;
import com.garnobex.union.features.auth.SignInWithCodeFragment;
import com.garnobex.union.features.auth.SignUpActivity;
import com.garnobex.union.model.net.AuthModel;
import com.garnobex.union.model.net.BaseModel;
import com.garnobex.union.util.DialogHelper;

public class SignInWithCodePresenter extends FragmentRequestDelegate<SignInWithCodeFragment> {
  public void checkUser(final String phone) {
    bindRequestWithDialog(ApiClient.LOVE.getApiService().checkUser(phone), "正在验证...").subscribe(new ModelObserver(this) {
      public void handleModel(BaseModel model) {
        super.handleModel(model);
        // "0001": the number has no account yet, offer to sign up
        if ("0001".equals(model.getCode())) {
          DialogHelper.LOVE.showDialog(SignInWithCodePresenter.this.getView().getContext(), "您还不是示例商城用户,免费注册?", new MaterialDialog.SingleButtonCallback() {
            public void onClick(MaterialDialog dialog, DialogAction which) {
              // Only the positive button acts: it passes the phone to SignUpActivity under
              // "mobile" and finishes the host activity.
              if (which == DialogAction.POSITIVE) {
                Router.with(SignInWithCodePresenter.this.getView().getActivity()).putString("mobile", phone).to(SignUpActivity.class).launch();
                SignInWithCodePresenter.this.getView().getActivity().finish();
              }
            }
          });
          return;
        }
        // Every other response code falls through to sending the code immediately.
        SignInWithCodePresenter.this.sendCode(phone);
      }
    });
  }
  
  final void sendCode(String phone) {
    // The purpose string here is "login"; signInWithCode itself sends no purpose.
    bindRequestWithDialog(ApiClient.LOVE.getApiService().sendCode(phone, "login"), "正在发送...").subscribe(new ModelObserver(this) {
      public void handleModel(BaseModel model) {
        super.handleModel(model);
        if (model.isSuccess()) {
          SignInWithCodePresenter.this.getView().showAlert("验证码发送成功");
          SignInWithCodePresenter.this.getView().startCountdown();
          return;
        }
        SignInWithCodePresenter.this.getView().showAlert("验证码发送失败,请稍后再试!");
      }
    });
  }
  
  public void signInWithCode(String phone, String code) {
    // The 4 and 0 are fixed arguments the caller cannot change.
    bindRequestWithDialog(ApiClient.LOVE.getApiService().signInWithCode(phone, code, 4, 0), "登录中...").subscribe(new ModelObserver<AuthModel>(this) {
      public void handleModel(AuthModel model) {
        super.handleModel(model);
        if (model.isSuccess()) {
          SignInWithCodePresenter.this.getView().onAuthSuccess(model);
          return;
        }
        // Checked only after success fails: "C0001" gets the wrong-code alert, and every other
        // failure code gets the generic account alert.
        if ("C0001".equals(model.getCode())) {
          SignInWithCodePresenter.this.getView().showAlert("验证码错误，请输入正确的验证码!");
          return;
        }
        SignInWithCodePresenter.this.getView().showAlert("账号异常,请联系客服");
      }
    });
  }
}
