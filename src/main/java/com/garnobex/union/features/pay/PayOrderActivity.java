/*
 * Shows an order for payment and pays it with cash, pv or both. initView asks PayOrderPresenter to
 * load the order, and fillOrderData sets the amounts and payType from the record. For pay type 0
 * records, applyFuyuanFee splits a typed pv amount off the cash. A submit tap goes through
 * validateAndPay either to submitPayment or, when pvAmount is positive, to a salt request, and
 * onInput then leads to a password dialog checked by the presenter. startThirdPay launches
 * APPayAssistEx, and onActivityResult reads its result and opens the order detail on success.
 */
package com.garnobex.union.features.pay;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xrecyclerview.XRecyclerView;
import cn.droidlover.xstatecontroller.XStateController;

import com.allinpay.appayassistex.APPayAssistEx;
import com.garnobex.lib.alpha.router.Router;
import com.garnobex.lib.alpha.util.MathUtils;
import com.garnobex.lib.alpha.util.SimpleTextWatcher;
import com.garnobex.lib.alpha.widget.RoundCornerBorderButton;
import com.garnobex.lib.version.notification.AuthorityHelper;
import com.garnobex.union.R;
import com.garnobex.union.api.ApiPayService;
import com.garnobex.union.base.BaseActivity;
import com.garnobex.union.features.auth.PwdInputCallback;
import com.garnobex.union.features.auth.ResetPayPwdActivity;
import com.garnobex.union.features.orders.OrderProductAdapter;
import com.garnobex.union.features.orders.OrdersDetailActivity;
import com.garnobex.union.features.pay.presenter.PayOrderPresenter;
import com.garnobex.union.model.net.OrderRecordModel;
import com.garnobex.union.model.net.PayModel;
import com.garnobex.union.model.net.SaltModel;
import com.garnobex.union.model.net.UserModel;
import com.garnobex.union.util.DensityUtils;
import com.garnobex.union.util.DialogHelper;
import com.garnobex.union.widget.PayOrderHeaderView;
import com.tapadoo.alerter.Alerter;

import java.math.BigDecimal;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class PayOrderActivity extends BaseActivity implements PwdInputCallback{
  @BindView(R.id.f_) XRecyclerView payProductRecycler;
  @BindView(R.id.fa) TextView payCashText;
  @BindView(R.id.fb) RoundCornerBorderButton paySubmitBtn;
  @BindView(R.id.f6) XStateController xStateController;
  @BindView(R.id.f9)FrameLayout payInputCodeLayout;

  private OrderProductAdapter productAdapter;
  private PayOrderHeaderView headerView;
  /**
   * cashAmount and pvAmount hold the current split that confirmOrder sends. orderStatus stays -1
   * until an order is filled, so validateAndPay rejects a tap made before then.
   */
  private double cashAmount = 0;
  private double pvAmount = 0;
  private int orderStatus = -1;
  private long orderId;
  /**
   * applyFuyuanFee sets payType to 1 when cash equals the order total, 2 when cash is 0 and 3 for
   * a split. recordPayType is the loaded record's own type, and it is -1 before loading.
   */
  private @ApiPayService.PayType int payType = 0;
  private int recordPayType = -1;
  private UserModel.User user;
  private SaltModel.Salt salt;
  /**
   * Stays empty unless onInput sets it, so a payment with no pv sends an empty code.
   */
  private String payCode = "";
  /**
   * Kept so the next fillOrderData can detach the old watcher before building a new one for the
   * same field.
   */
  private SimpleTextWatcher fuyuanWatcher;

  @Override public Object createPresenter() {
    return createPayPresenter();
  }

  public void setUser(UserModel.User user) {
    this.user = user;
  }

  @Override public void initView(Bundle savedInstanceState) {
    super.initView(savedInstanceState);
    setToolbarTitle("确认支付");
    payProductRecycler.setLayoutManager(new LinearLayoutManager(context));
    productAdapter = new OrderProductAdapter(context);
    payProductRecycler.setAdapter(productAdapter);
    headerView = new PayOrderHeaderView(context);
    payProductRecycler.addHeaderView(headerView);
    orderId = getIntent().getLongExtra("orderId", 0);
    ((PayOrderPresenter) getPresenter()).loadOrder(orderId);

      // debounce turns a burst of taps into one call after 200 ms of quiet. It emits on a
      // background scheduler, so observeOn brings validateAndPay back to the main thread.
      com.jakewharton.rxbinding.view.RxView.clicks(paySubmitBtn)
            .debounce(200, TimeUnit.MILLISECONDS)
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(aVoid -> validateAndPay());

  }

  @Override public int getLayoutId() {
    return R.layout.aa;
  }

  public PayOrderPresenter createPayPresenter() {
    return new PayOrderPresenter();
  }

  public void fillOrderData(final OrderRecordModel.OrderRecord orderRecord) {
    // user must be set before the order arrives. Otherwise the record is dropped and showContent
    // is never reached.
    if (orderRecord == null || user == null) {
      return;
    }
      timber.log.Timber.d("fillOrderData getStatus ================ " + orderRecord.getStatus());
    headerView.setUpView(orderRecord, user);
    orderStatus = orderRecord.getStatus();
    recordPayType = orderRecord.getPayType();
    // A record with pay type 0 lets the user split the payment and starts as all cash with payType
    // 1. Any other record keeps its stored type and amounts, and submit is enabled at once.
    if (recordPayType == 0) {
      timber.log.Timber.d("fillOrderData payType ================  " + payType);
      payType = 1;
      cashAmount = Double.parseDouble(orderRecord.getMoney());
      // The total is copied into a final because cashAmount changes on every edit, while the
      // watcher needs the original total.
      final double cash = cashAmount;
      payCashText.setText(String.format(Locale.CHINA, "实付现金:%s", DensityUtils.format(String.valueOf(cashAmount))));
      headerView.setOnPayTypeChangeListener((first, second) -> paySubmitBtn.setEnabled(first || second));
      headerView.getPayOrderFuyuanFee().removeTextChangedListener(fuyuanWatcher);
      fuyuanWatcher = new SimpleTextWatcher(headerView.getPayOrderFuyuanFee()) {
        @Override public void afterTextChanged(Editable s) {
            timber.log.Timber.d("afterTextChanged===== " + s.toString().trim());
          applyFuyuanFee(s, orderRecord, cash);
        }
      };
    } else {
      payType = recordPayType;
      pvAmount = Double.parseDouble(orderRecord.getPvPay());
      paySubmitBtn.setEnabled(true);
      payCashText.setText(String.format(Locale.CHINA, "实付现金:%s", DensityUtils.format(orderRecord.getThirdPay())));
    }
    productAdapter.setData(orderRecord.getProductData());
    xStateController.showContent();
  }

  private void applyFuyuanFee(Editable s, OrderRecordModel.OrderRecord orderRecord, double orderTotal) {
    double entered = 0;
    try {
      String string = s.toString().trim();
      // Empty text, a lone "." and a leading 0 without a decimal point all count as zero;
      // unparseable text leaves entered at 0.
      if (!string.equals("") && !string.equals(".")) {
        if (string.startsWith("0") && !string.contains(".")) {
          entered = 0;
        } else {
          entered = Double.parseDouble(s.toString());
        }
      } else {
        entered = 0;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

      timber.log.Timber.d("福元抵扣2222： " + MathUtils.round(entered, 2, BigDecimal.ROUND_DOWN));

    // The entry is rounded down to 2 places, then capped at the smallest of the user's pv balance,
    // the order's pv maximum and the total. With total 100, balance 30, maximum 50 and 45.678
    // typed, the entry becomes 45.67 and is capped to 30. The field is rewritten to "30.0", cash
    // is 70 and payType is 3. The rewrite fires this watcher again, but 30.0 is not above the cap,
    // so it stops there.
    pvAmount = MathUtils.round(entered, 2, BigDecimal.ROUND_DOWN);
    double userPv = Double.parseDouble(user.getUserAccount().getPv());
    double payMax = Double.parseDouble(orderRecord.getPvPayMax());
    double min = Math.min(Math.min(userPv, payMax), orderTotal);
    if (pvAmount > min) {
      pvAmount = min;
      String string = String.valueOf(pvAmount);
      headerView.getPayOrderFuyuanFee().setText(string);
      headerView.getPayOrderFuyuanFee().setSelection(string.length());
    }
    cashAmount = orderTotal - pvAmount;
      timber.log.Timber.d("cash pay 2222： "+cashAmount);
    // When pv covers the whole total, the other pay option is unchecked and disabled, and submit
    // is enabled.
    if (cashAmount == 0) {
      payType = 2;
      headerView.getPayOrderTypeTonglian().setChecked(false);
      headerView.getPayOrderTypeTonglian().setEnabled(false);
      paySubmitBtn.setEnabled(true);
    } else if (cashAmount == orderTotal) {
      payType = 1;
      headerView.getPayOrderTypeTonglian().setEnabled(true);
      headerView.getPayOrderTypeTonglian().setChecked(true);
    } else if (cashAmount > 0 && cashAmount < orderTotal) {
      payType = 3;
      headerView.getPayOrderTypeTonglian().setEnabled(true);
      headerView.getPayOrderTypeTonglian().setChecked(true);
    }

    payCashText.setText(String.format(Locale.CHINA, "实付现金:%s", DensityUtils.format(String.valueOf(cashAmount))));
  }

  public void startThirdPay(PayModel.Pay payResult) {

    // With no pay result, the order detail opens and this screen closes without calling
    // APPayAssistEx.
    if (payResult == null) {
      Router.with(context)
          .to(OrdersDetailActivity.class)
          .putLong("orderId", orderId)
          .launch();
      finish();
      return;
    }

    String authority = AuthorityHelper.getAuthority(context).concat(".fileProvider");
    // The authority is the app's authority with ".fileProvider" appended. Only the return values
    // -2 and -1 are handled: both re-enable submit, and -1 also shows an alert.
    int start = APPayAssistEx.startPay(this, payResult.getSignature().toString(), "00", authority);

    if (start == -2){
      resetPayButton();
    }else if (start == -1) {
      resetPayButton();
      Alerter.create(context).setText("支付失败，请稍后重试！").show();
    }
      timber.log.Timber.d("start "+start);
  }

  public void resetPayButton(){
    // For pay type 0 records the order is reloaded, so fillOrderData resets the amounts and the
    // watcher.
    if(recordPayType == 0){
      ((PayOrderPresenter) getPresenter()).loadOrder(orderId);
    }
    paySubmitBtn.setEnabled(true);
  }

  final void validateAndPay() {
    // Only statuses 0 and 1 may pay. Submit is disabled here and re-enabled by resetPayButton, by
    // requestPayPassword's confirm or when the password dialog is dismissed.
    if (orderStatus == 1 || orderStatus == 0) {
      paySubmitBtn.setEnabled(false);
      // 福元支付金额 > 0 则需要验证二级密码
      if (pvAmount > 0) {
        ((PayOrderPresenter) getPresenter()).requestSalt(user.getMobile());
      } else {
        submitPayment();
      }
    } else {
      Alerter.create(context).setText("订单状态错误!").show();
    }
  }

  public void submitPayment() {
    // Pay type 0 records send the chosen split and payType through confirmOrder. Other records
    // pass only the id and code to payOrder.
    if (recordPayType == 0) {
      ((PayOrderPresenter) getPresenter()).confirmOrder(orderId, String.valueOf(cashAmount), String.valueOf(pvAmount), payType,payCode);
    } else {
      ((PayOrderPresenter) getPresenter()).payOrder(orderId,payCode);
    }
  }

  public void onSaltLoaded(SaltModel.Salt loaded) {
    this.salt = loaded;
    // The code fragment appears only when the salt's pay code is 1 and payType is 2, and every
    // other case goes straight to onInput with an empty code. commitNow attaches the fragment
    // before this method returns.
    if (loaded.getPayCode() == 1) {
      if(payType == 2){
        payInputCodeLayout.setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction().replace(R.id.f9, PayInputCodeFragment.newInstance(user.getMobile(), String.valueOf(pvAmount))).commitNow();
      }else {
        onInput(user.getMobile(),"");
      }
    }else {
      onInput(user.getMobile(),"");
    }
  }

  public void requestPayPassword() {
    DialogHelper.LOVE.showConfirm(context, (dialog, which) -> {
      Router.with(context).to(ResetPayPwdActivity.class).launch();
      paySubmitBtn.setEnabled(true);
    });
  }

  public void showPayPasswordDialog(final String paySalt, String message) {
    DialogHelper.LOVE.showInput(context, message
        , (dialog, input) -> ((PayOrderPresenter) getPresenter()).checkPayPassword(input.toString(), paySalt),
        dialogInterface -> paySubmitBtn.setEnabled(true));
  }

  /**
   * Needs salt from onSaltLoaded. An empty pay salt leads to the reset-password prompt. Otherwise
   * the salt goes with the typed password to checkPayPassword.
   */
  @Override public void onInput(final String phone, String code) {
    payCode = code;
    timber.log.Timber.d("payCode entered");
    if (TextUtils.isEmpty(salt.getPaySalt())) {
      requestPayPassword();
    } else {
      showPayPasswordDialog(salt.getPaySalt(), "请输入二级密码");
    }
  }

  /**
   * Acts only on request code 1356, and a null intent skips both outcomes.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
    // 通联支付返回的结果
    if (1356 == requestCode) {
      if(intent != null) {
        Bundle bundle = intent.getExtras();
        String resultJson = bundle.getString("result");
        String payRes = null;
        JSONObject jsonObject = null;
        try {
          jsonObject = new JSONObject(resultJson);
          timber.log.Timber.d("pay resultJson: " + jsonObject);
          // payRes is read before the other keys, so a missing later key still leaves payRes set
          // and success can be reported. A parse failure leaves payRes null, which takes the
          // failure branch.
          payRes = jsonObject.getString("allinpay_pay_res");
          jsonObject.getString("payAmount");
          jsonObject.getString("payTime");
          jsonObject.getString("payOrderId");
        } catch (JSONException ex) {
          timber.log.Timber.d("third pay failed :" + ex.getMessage());
        }
        if(payRes != null && payRes.equals("allinpay_pay_success")) {
          Alerter.create(context).setText("支付成功").show();
          Router.with(context)
              .to(OrdersDetailActivity.class)
              .putLong("orderId", orderId)
              .launch();
          finish();
        }else{
          resetPayButton();
          DialogHelper.LOVE.showMessage(context, "支付失败或您放弃了支付", null);
        }
      }
    }
    super.onActivityResult(requestCode, resultCode, intent);
  }


}
