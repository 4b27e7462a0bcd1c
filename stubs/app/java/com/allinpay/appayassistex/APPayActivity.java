// Stand-in for the Allinpay payment SDK (billing, not served): shows the order and lets the user cancel; it never reports a payment.
package com.allinpay.appayassistex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class APPayActivity extends Activity {

  static final String EXTRA_PAY_DATA = "payData";

  private String orderId = "";
  private String amount = "";

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    try {
      JSONObject payData = new JSONObject(getIntent().getStringExtra(EXTRA_PAY_DATA));
      orderId = payData.optString("order_id");
      amount = payData.optString("amount");
    } catch (JSONException | NullPointerException e) {
      // Shown empty; the answer is still "cancelled".
    }
    // Set at once, so leaving by any way (back included) answers "cancelled" with data.
    setCancelledResult();

    int padding = (int) (24 * getResources().getDisplayMetrics().density);
    LinearLayout layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    layout.setGravity(Gravity.CENTER_HORIZONTAL);
    layout.setPadding(padding, padding, padding, padding);
    TextView orderText = new TextView(this);
    orderText.setText("订单号：" + orderId);
    layout.addView(orderText);
    TextView amountText = new TextView(this);
    amountText.setText("金额：" + amount);
    layout.addView(amountText);
    Button cancelButton = new Button(this);
    cancelButton.setText("取消支付");
    cancelButton.setOnClickListener(v -> {
      setCancelledResult();
      finish();
    });
    layout.addView(cancelButton);
    setContentView(layout);
  }

  /**
   * This stub always answers cancelled; the Allinpay SDK's activity also reports successful or
   * failed payments through this "result" extra.
   */
  private void setCancelledResult() {
    JSONObject result = new JSONObject();
    try {
      result.put("allinpay_pay_res", "allinpay_pay_cancel");
      result.put("payAmount", amount);
      result.put("payTime", new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()));
      result.put("payOrderId", orderId);
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
    setResult(RESULT_CANCELED, new Intent().putExtra("result", result.toString()));
  }
}
