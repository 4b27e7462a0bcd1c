/*
 * Sends and checks SMS codes for a PayInputCodeFragment. Both methods wrap an API call in
 * bindRequestWithDialog and subscribe a ModelObserver whose onNext routes into handleModel.
 * handleModel runs the base handling first and then reports the outcome to the fragment. The send
 * and verify requests both use the type "order_pv_pay", so they must keep the same value.
 */
package com.garnobex.union.features.pay.presenter;

import com.garnobex.union.api.ApiClient;
import com.garnobex.union.base.FragmentRequestDelegate;
import com.garnobex.union.base.ModelObserver;
import com.garnobex.union.features.pay.PayInputCodeFragment;
import com.garnobex.union.model.bean.SmsParams;
import com.garnobex.union.model.net.BaseModel;

import java.util.HashMap;
import java.util.Map;

public class PayInputCodePresenter extends FragmentRequestDelegate<PayInputCodeFragment> {

    public void sendSmsCode(String mobile, String pv) {
        Map<String, String> data = new HashMap<>();
        // pv goes inside the data map; verifying sends only the mobile and the code.
        data.put("pv", pv);
        // The type here must match the one verifyCode sends.
        SmsParams params = SmsParams.newBuilder()
                .mobile(mobile)
                .type("order_pv_pay")
                .data(data)
                .build();
        bindRequestWithDialog(
                ApiClient.LOVE
                        .getApiService()
                        .sendCode(params),
                "正在发送..."
        ).subscribe(new ModelObserver(this) {
            @Override
            public void onNext(Object o) {
                // The cast assumes every item is a BaseModel; routing through handleModel runs the
                // base handling once per response before the fragment is told anything.
                handleModel((BaseModel) o);
            }

            @Override
            public void handleModel(BaseModel model) {
                super.handleModel(model);
                if (model.isSuccess()) {
                    getView().showAlert("验证码发送成功");
                    // Only a successful send starts the countdown; a failed send shows an alert
                    // and leaves the countdown untouched.
                    getView().startCountdown();
                } else {
                    getView().showAlert("验证码发送失败,请稍后再试!");
                }
            }
        });
    }

    public void verifyCode(String mobile, String code) {
        bindRequestWithDialog(
                ApiClient.LOVE.getApiService()
                        .verifyCode(mobile, code, "order_pv_pay"),
                "正在验证..."
        ).subscribe(new ModelObserver(this) {
            @Override
            public void onNext(Object o) {
                handleModel((BaseModel) o);
            }

            @Override
            public void handleModel(BaseModel model) {
                super.handleModel(model);
                if (model.isSuccess()) {
                    // The fragment receives the mobile and code only after the server has accepted
                    // them.
                    getView().notifyCodeEntered(mobile, code);
                } else {
                    // On failure notifyCodeEntered is never called, so the fragment keeps waiting
                    // for a valid code.
                    getView().showAlert("验证失败,请重试!");
                }
            }
        });
    }
}
