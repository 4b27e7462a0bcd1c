/*
 * Runs the network steps behind PayOrderActivity: loading the user and order, fetching a pay salt,
 * checking the pay password, and confirming and paying the order. Each public method wraps an API
 * observable in bindRequestWithDialog and subscribes a ModelObserver. In that observer, onNext and
 * handleModel both funnel into one typed handler, which runs the base handling and then reports to
 * the view. On success, requestSalt passes the salt to onSaltLoaded, and checkPayPassword calls
 * the view's submitPayment.
 */
package com.garnobex.union.features.pay.presenter;

import com.garnobex.lib.alpha.net.NetError;
import com.garnobex.union.api.ApiClient;
import com.garnobex.union.api.ApiPayService;
import com.garnobex.union.base.ActivityRequestDelegate;
import com.garnobex.union.base.ModelObserver;
import com.garnobex.union.features.auth.AuthInfoStore;
import com.garnobex.union.features.pay.PayOrderActivity;
import com.garnobex.union.model.net.BaseModel;
import com.garnobex.union.model.net.OrderRecordModel;
import com.garnobex.union.model.net.PayModel;
import com.garnobex.union.model.net.SaltModel;
import com.garnobex.union.model.net.VerifyModel;

import java.util.Locale;

public class PayOrderPresenter extends ActivityRequestDelegate<PayOrderActivity> {

    public void requestSalt(String mobile) {
        bindRequestWithDialog(
                ApiClient.LOVE.getApiService().getSalt(mobile, "pay_pwd"),
                "检测中..."
        ).subscribe(new ModelObserver(this) {
            @Override
            public void onNext(Object o) {
                handleSalt((SaltModel) o);
            }

            @Override
            public void handleModel(BaseModel model) {
                // Items reaching handleModel must be SaltModel; any other type fails the cast with
                // ClassCastException.
                handleSalt((SaltModel) model);
            }

            public void handleSalt(SaltModel saltModel) {
                // Calls the base handleModel directly, because handleModel in this observer is
                // overridden to come back here and would otherwise recurse.
                super.handleModel(saltModel);
                if (saltModel.isSuccess()) {
                    getView().onSaltLoaded(saltModel.single());
                } else {
                    getView().showAlert("支付失败，请重试");
                    getView().resetPayButton();
                }
            }
        });
    }

    /**
     * paySalt is never sent to the server; it is only handed back to showPayPasswordDialog so a
     * retry dialog can reuse it.
     */
    public void checkPayPassword(String password, String paySalt) {
        bindRequestWithDialog(
                ApiClient.LOVE.getApiService().checkPayPwd(password),
                "验证中..."
        ).subscribe(new ModelObserver(this) {
            @Override
            public void onNext(Object o) {
                handleVerify((VerifyModel) o);
            }

            @Override
            public void handleModel(BaseModel model) {
                handleVerify((VerifyModel) model);
            }

            public void handleVerify(VerifyModel verifyModel) {
                super.handleModel(verifyModel);
                if (verifyModel.isSuccess()) {
                    getView().submitPayment();
                } else if ("A0003".equals(verifyModel.getCode())) {
                    // The remaining count comes from the single item. With getNum() of 2, %d is
                    // filled with 2; at 0, the fixed limit message replaces the count message.
                    if (verifyModel.single().getNum() == 0) {
                        getView().showPayPasswordDialog(paySalt, "密码错误达到上限");
                    } else {
                        getView().showPayPasswordDialog(paySalt, String.format(
                                Locale.CHINA, "二级密码错误，您还有%d次机会",
                                verifyModel.single().getNum()
                        ));
                    }
                } else if ("0004".equals(verifyModel.getCode())) {
                    // This code shows the same message as a zero count. Other failure codes get
                    // only the base handling.
                    getView().showPayPasswordDialog(paySalt, "密码错误达到上限");
                }
            }
        });
    }

    /**
     * The user request runs first. doOnNext hands its item to UserLoadedAction, and flatMap then
     * replaces it with the order detail request, so the subscriber only ever sees the
     * OrderRecordModel. An error in the user request ends the chain before the order is requested.
     */
    public void loadOrder(long orderId) {
        bindRequestWithDialog(
                ApiClient.LOVE.getApiService()
                        .getUser(AuthInfoStore.getAccessToken())
                        .doOnNext(UserLoadedAction.create(this))
                        .flatMap(OrderLoadFunc.create(orderId)), "加载中..."
        ).subscribe(new ModelObserver(this) {
            @Override
            public void onNext(Object o) {
                handleOrder((OrderRecordModel) o);
            }

            @Override
            public void handleModel(BaseModel model) {
                handleOrder((OrderRecordModel) model);
            }

            public void handleOrder(OrderRecordModel orderRecordModel) {
                super.handleModel(orderRecordModel);
                if (orderRecordModel.isSuccess()) {
                    getView().fillOrderData(orderRecordModel.single());
                } else {
                    getView().showAlert("获取订单信息失败!");
                }
            }
        });
    }

    public void confirmOrder(
            long orderId,
            String cashAmount,
            String pvAmount,
            @ApiPayService.PayType int payType,
            String payCode
    ) {
        // The model reaching handleModel is either the pay response or, when the confirm code is
        // not "0000", the confirm response passed through unchanged by PayRequestFunc.
        bindRequestWithDialog(
                ApiClient.LOVE.getApiService()
                        .confirmOrder(orderId, cashAmount, pvAmount, payType)
                        .flatMap(PayRequestFunc.create(orderId, payCode)),
                "订单支付中..."
        ).subscribe(new ModelObserver(this) {
            @Override
            public void onNext(Object o) {
                handleModel((BaseModel) o);
            }

            @Override
            protected void onError(NetError e) {
                super.onError(e);
                // Network errors also reset the pay button once the base error handling is done.
                getView().resetPayButton();
            }

            @Override
            public void handleModel(BaseModel model) {
                super.handleModel(model);
                if (model.isSuccess()) {
                    // Cast only on success, so a successful model here is expected to be a
                    // PayModel.
                    PayModel payModel = (PayModel) model;
                    getView().startThirdPay(payModel.single());
                } else {
                    getView().resetPayButton();
                    getView().showAlert("支付失败,请重试!");
                }
            }
        });
    }

    /**
     * Pays directly, with no confirm step, using the fixed "user" argument.
     */
    public void payOrder(long orderId, String payCode) {
        // Sends the same pay call that PayRequestFunc makes after a confirmation, but without the
        // confirmOrder request in front of it.
        bindRequestWithDialog(
                ApiClient.LOVE.getPayService().payOrder(orderId, "user", payCode),
                "订单支付中..."
        ).subscribe(new ModelObserver(this) {
            @Override
            public void onNext(Object o) {
                handlePay((PayModel) o);
            }

            @Override
            public void handleModel(BaseModel model) {
                handlePay((PayModel) model);
            }

            @Override
            protected void onError(NetError e) {
                super.onError(e);
                getView().resetPayButton();
            }

            public void handlePay(PayModel payModel) {
                // Calls the base handleModel directly, because handleModel is overridden to land
                // here.
                super.handleModel(payModel);
                if (payModel.isSuccess()) {
                    getView().startThirdPay(payModel.single());
                } else {
                    getView().resetPayButton();
                    getView().showAlert("支付失败,请重试!");
                }
            }
        });
    }
}
