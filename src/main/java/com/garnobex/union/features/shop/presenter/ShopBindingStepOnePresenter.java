/*
 * Drives the first binding step. It checks whether a phone number is already known, then either
 * sends a registration code or offers sign-in, and finally verifies the code. sendCode runs only
 * after the user confirms the dialog that checkPhone shows. verifyCode is a separate call the view
 * makes once it has a code. Every request shows a progress dialog through bindRequestWithDialog
 * and reports its outcome through the fragment's callbacks.
 */
package com.garnobex.union.features.shop.presenter;

import com.afollestad.materialdialogs.DialogAction;
import com.garnobex.lib.alpha.net.NetError;
import com.garnobex.lib.alpha.router.Router;
import com.garnobex.union.api.ApiClient;
import com.garnobex.union.base.FragmentRequestDelegate;
import com.garnobex.union.base.ModelObserver;
import com.garnobex.union.features.auth.SignInActivity;
import com.garnobex.union.features.shop.ShopBindingStepOneFragment;
import com.garnobex.union.util.DialogHelper;
import com.garnobex.union.model.net.BaseModel;

public class ShopBindingStepOnePresenter
    extends FragmentRequestDelegate<ShopBindingStepOneFragment> {

  public void checkPhone(final String phone) {
    bindRequestWithDialog(ApiClient.LOVE.getApiService()
        .checkUser(phone), "正在验证...")
        .subscribe(new ModelObserver(this) {
          @Override public void handleModel(BaseModel model) {
            super.handleModel(model);
            // Only the exact code "0001" takes the send-code path. Any other code, including null,
            // takes the sign-in branch, and calling equals on the literal keeps a null code from
            // throwing.
            if ("0001".equals(model.getCode())) {//手机号不存在
              //可以正常注册
              DialogHelper.LOVE.showDialog(getView().getContext(),
                  String.format("我们将发送短信验证码到这个号码:\n+86%s", phone),
                  (dialog, which) -> {
                    // Only the positive button sends the code. Any other choice leaves the screen
                    // unchanged.
                    if (which == DialogAction.POSITIVE) {
                      sendCode(phone);
                    }
                  });
            } else {
              //已注册,直接登录
              DialogHelper.LOVE.showDialog(getView().getContext(), "已经是星河汇用户,直接登录?",
                  (dialog, which) -> {
                    if (which == DialogAction.POSITIVE) {
                      // The number is passed to the sign-in screen under the key "mobile". The
                      // current activity is finished after the launch, so Back does not return
                      // here.
                      Router.with(getView().getActivity())
                          .putString("mobile", phone)
                          .to(SignInActivity.class)
                          .launch();
                      //退出当前的
                      getView().getActivity().finish();
                    }
                  });
            }
          }
        });
  }

  /**
   * Package-private and final, and reached from the dialog callback in checkPhone. It passes the
   * same "reg" value that verifyCode uses.
   */
  final void sendCode(final String phone) {
    bindRequestWithDialog(ApiClient.LOVE.getApiService()
        .sendCode(phone, "reg"), "正在发送...")
        .subscribe(new ModelObserver(this) {
          // A network error and an unsuccessful response both end in onSendCodeFailed, so the view
          // has a single failure callback.
          @Override protected void onError(NetError error) {
            super.onError(error);
            getView().onSendCodeFailed();
          }

          @Override public void handleModel(BaseModel model) {
            super.handleModel(model);
            if (model.isSuccess()) {
              //发送成功
              getView().onSendCodeSuccess(phone);
            } else {
              //发送失败了
              getView().onSendCodeFailed();
            }
          }
        });
  }

  public void verifyCode(final String phone, final String code) {
    bindRequestWithDialog(ApiClient.LOVE.getApiService()
        .verifyCode(phone, code, "reg"), "正在验证...")
        .subscribe(new ModelObserver(this) {
          // As in sendCode, a transport error and a rejected code both reach onVerifyFailed.
          @Override protected void onError(NetError error) {
            super.onError(error);
            getView().onVerifyFailed();
          }

          @Override public void handleModel(BaseModel model) {
            super.handleModel(model);
            // On success both phone and code go to the view, so the next step receives the values
            // that were verified.
            if (model.isSuccess()) {
              //验证成功
              getView().onVerifySuccess(phone, code);
            } else {
              getView().onVerifyFailed();
            }
          }
        });
  }
}
