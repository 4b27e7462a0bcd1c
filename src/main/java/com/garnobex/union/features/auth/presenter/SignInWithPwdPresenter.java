/*
 * Password sign-in for SignInWithPwdFragment: success hands the AuthModel to onAuthSuccess, and
 * failures are sorted by response code. A number without an account gets a sign-up offer that
 * carries the phone to SignUpActivity; "0002" and "0004" each get their own password alert, and
 * any other code gets a generic account alert.
 */
package com.garnobex.union.features.auth.presenter;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.garnobex.lib.alpha.router.Router;
import com.garnobex.union.api.ApiClient;
import com.garnobex.union.base.FragmentRequestDelegate;
import com.garnobex.union.base.ModelObserver;
import com.garnobex.union.features.auth.SignInWithPwdFragment;
import com.garnobex.union.features.auth.SignUpActivity;
import com.garnobex.union.model.net.AuthModel;
import com.garnobex.union.util.DialogHelper;

public class SignInWithPwdPresenter extends FragmentRequestDelegate<SignInWithPwdFragment> {
  /**
   * Only phone is final, since only the sign-up callback needs it; the password is used just in
   * the request.
   */
  public void signInWithPwd(final String phone, String password) {
    // The 4 and 0 match the fixed values SignInWithCodePresenter sends.
    bindRequestWithDialog(ApiClient.LOVE.getApiService().signInWithPwd(phone, password, 4, 0), "登录中...").subscribe(new ModelObserver<AuthModel>(this) {
      public void handleModel(AuthModel model) {
        super.handleModel(model);
        if (model.isSuccess()) {
          SignInWithPwdPresenter.this.getView().onAuthSuccess(model);
          return;
        }
        // "0001": the number has no account yet, offer to sign up
        if ("0001".equals(model.getCode())) {
          DialogHelper.LOVE.showDialog(SignInWithPwdPresenter.this.getView().getContext(), "您还不是示例商城用户,免费注册?", new MaterialDialog.SingleButtonCallback() {
            public void onClick(MaterialDialog dialog, DialogAction which) {
              if (which == DialogAction.POSITIVE) {
                Router.with(SignInWithPwdPresenter.this.getView().getActivity()).putString("mobile", phone).to(SignUpActivity.class).launch();
                SignInWithPwdPresenter.this.getView().getActivity().finish();
              }
            }
          });
          return;
        }
        // The codes are tested in order after success, and each branch returns, so a response
        // shows exactly one dialog or alert.
        if ("0002".equals(model.getCode())) {
          SignInWithPwdPresenter.this.getView().showAlert("登录密码错误");
          return;
        }
        if ("0004".equals(model.getCode())) {
          SignInWithPwdPresenter.this.getView().showAlert("登录密码错误次数超过限制");
          return;
        }
        SignInWithPwdPresenter.this.getView().showAlert("账号异常,请联系客服");
      }
    });
  }
}
