/*
 * Drives the order payment screen end to end against the stub server. Each test signs in, creates
 * an order through the API client, opens PayOrderActivity on it and submits a split between
 * points, typed into R.id.ob, and cash. It then answers the pay-password dialog and checks both
 * the screen and the server store: order status, pay type, the user's pv balance and the change
 * records. Every step polls through waitUntil with settle(0), so queued UI and network callbacks
 * drain before a condition is read. The asserted statuses are 3 for a completed points-only order,
 * 1 while a cash part is still owed and 0 when nothing was paid.
 */
package com.garnobex.union;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.allinpay.appayassistex.APPayActivity;
import com.garnobex.union.api.ApiClient;
import com.garnobex.union.features.auth.ResetPayPwdActivity;
import com.garnobex.union.features.orders.OrdersDetailActivity;
import com.garnobex.union.features.pay.PayOrderActivity;
import com.garnobex.union.model.bean.OrderParams;
import com.garnobex.union.model.bean.SignUpParams;
import com.garnobex.union.model.net.ProductModel;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;

/**
 * Runs on a 2000dp tall screen, so the longer pay and detail layouts fit without scrolling.
 */
@Config(qualifiers = "h2000dp")
public class PayOrderTest extends AppTestBase {

  /** Creates an order of one product through the app's API client, as the shop screen does. */
  private static long createOrder(int shopId, long productId, int num) {
    // Builds a one-line order. The id it returns is what PayOrderActivity later reads from its
    // orderId extra.
    OrderParams params = OrderParams.newBuilder().shopId(shopId).platform(4)
        .fromProduct(Collections.singletonList(
            ProductModel.Product.newBuilder().id(productId).num(num).build()))
        .build();
    // Blocks on the first response, so the order already exists on the stub server when the screen
    // opens.
    return ApiClient.LOVE.getApiService().createOrder(params).toBlocking().first().single().getId();
  }

  /** Signs in, orders num of a product, opens its pay screen, enters the fuyuan part and submits. */
  private static PayOrderActivity orderAndSubmit(String mobile, int shopId, long productId, int num,
      String fuyuan) {
    signIn(mobile, "123456");
    PayOrderActivity pay = start(PayOrderActivity.class,
        new Intent().putExtra("orderId", createOrder(shopId, productId, num)));
    // Waits until R.id.f_ shows more than three texts, meaning the order has loaded, before the
    // points value is typed in.
    waitUntil(() -> { settle(0); return texts(pay.findViewById(R.id.f_)).size() > 3; });
    ((EditText) pay.findViewById(R.id.ob)).setText(fuyuan);
    submit(pay);
    return pay;
  }

  /**
   * Reads back the order id that orderAndSubmit put in the intent; it returns 0 if the extra is
   * absent.
   */
  private static long orderId(PayOrderActivity pay) {
    return pay.getIntent().getLongExtra("orderId", 0);
  }

  private static void submit(PayOrderActivity pay) {
    // Gives the click 300 ms of settling, so work posted with a delay also runs before the caller
    // goes on.
    pay.findViewById(R.id.fb).performClick();
    settle(300);
  }

  /**
   * Polls until the latest dialog is a showing MaterialDialog whose content contains the given
   * text, then returns it. The match is by substring, so callers can pass only part of a message.
   */
  private static MaterialDialog waitForDialog(String content) {
    waitUntil(() -> {
      settle(0);
      return ShadowDialog.getLatestDialog() instanceof MaterialDialog
          && ShadowDialog.getLatestDialog().isShowing()
          && ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView() != null
          && ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString().contains(content);
    });
    return (MaterialDialog) ShadowDialog.getLatestDialog();
  }

  private static MaterialDialog enterPayPassword(String password) {
    // Waits for the prompt containing "二级密码", types the password and presses the positive button.
    // The caller does its own waiting for the outcome.
    MaterialDialog dialog = waitForDialog("二级密码");
    dialog.getInputEditText().setText(password);
    dialog.getActionButton(DialogAction.POSITIVE).performClick();
    return dialog;
  }

  @Test public void pointsOnlyWithPayPasswordCompletesOrder() {
    // Two of product 22 from shop 6, with 32 points offered.
    PayOrderActivity pay = orderAndSubmit("13800000000", 6, 22, 2, "32");
    long id = orderId(pay);
    // A cash part of 0.00 shows that the 32 points cover the whole order.
    assertEquals("实付现金:0.00", texts(pay.findViewById(R.id.fa)).get(0));
    enterPayPassword("654321");
    // The screen starts another activity once payment is done, so a pending started activity marks
    // completion.
    waitUntil(() -> { settle(0); return shadowOf(pay).peekNextStartedActivity() != null; });

    Store.Order order = server.store().order(id);
    assertEquals(3, order.status);
    assertEquals(2, order.payType);
    // 468.0 is 500.0, this user's balance before any payment as the next test asserts, minus the
    // 32 points.
    assertEquals(468.0, server.store().user("13800000000").pv, 0.001);
    // The newest record in the store must be this payment's deduction.
    Store.Record last = server.store().records.get(server.store().records.size() - 1);
    assertEquals("order_pay", last.scene);
    assertEquals(-32.0, last.changeValue, 0.001);
    OrdersDetailActivity detail = follow(pay, OrdersDetailActivity.class);
    waitUntil(() -> { settle(0); return texts(detail.getWindow().getDecorView()).contains("已完成"); });
  }

  @Test public void wrongPasswordPaysNothingAndMissingPasswordLeadsToSettingIt() {
    PayOrderActivity pay = orderAndSubmit("13800000000", 6, 21, 1, "12");
    long id = orderId(pay);
    enterPayPassword("111111");
    // The refusal dialog reports the remaining attempts; cancelling it must leave the screen ready
    // to resubmit.
    waitForDialog("二级密码错误，您还有4次机会").cancel();
    settle(0);
    assertTrue(pay.findViewById(R.id.fb).isEnabled());
    // Status 0 and an unchanged 500.0 balance show that a wrong password deducts nothing.
    assertEquals(0, server.store().order(id).status);
    assertEquals(500.0, server.store().user("13800000000").pv, 0.001);

    String mobile = "13700000000";
    // Registers a second user through the API, taking the code straight from the store, so this
    // user has never set a pay password.
    ApiClient.LOVE.getApiService().sendCode(mobile, "reg").toBlocking().first();
    ApiClient.LOVE.getApiService().signUp(SignUpParams.newBuilder().mobile(mobile).platform(4)
        .code(server.store().lastCode(mobile, "reg")).password("123456").salt("s1").build())
        .toBlocking().first();
    // Gives the new user 100 pv before ordering.
    server.store().user(mobile).pv = 100;
    PayOrderActivity unset = orderAndSubmit(mobile, 6, 21, 1, "12");
    // Confirming the "您还没有设置二级密码" dialog must lead to ResetPayPwdActivity.
    waitForDialog("您还没有设置二级密码").getActionButton(DialogAction.POSITIVE).performClick();
    follow(unset, ResetPayPwdActivity.class);
  }

  @Test public void smsCodeUserVerifiesCodeBeforePassword() {
    // This user has to verify an SMS code first: the R.id.f9 block is visible and shows the user's
    // number in R.id.i4.
    PayOrderActivity pay = orderAndSubmit("13900000000", 6, 23, 2, "8");
    View codeLayout = pay.findViewById(R.id.f9);
    assertEquals(View.VISIBLE, codeLayout.getVisibility());
    assertEquals("13900000000", texts(codeLayout.findViewById(R.id.i4)).get(0));
    // R.id.i5 asks for a code. The store records it under the "order_pv_pay" scene, and the wait
    // ends once it appears there.
    codeLayout.findViewById(R.id.i5).performClick();
    waitUntil(() -> { settle(0); return server.store().lastCode("13900000000", "order_pv_pay") != null; });
    String code = server.store().lastCode("13900000000", "order_pv_pay");
    EditText codeEdit = codeLayout.findViewById(R.id.i7);
    // Types any code other than the real one: if the store sent "000000" this types "111111",
    // otherwise "000000". R.id.i8 must then show the failure text.
    codeEdit.setText(code.equals("000000") ? "111111" : "000000");
    codeLayout.findViewById(R.id.i8).performClick();
    waitUntil(() -> { settle(0); return texts(pay.getWindow().getDecorView()).contains("验证失败,请重试!"); });
    // The real code passes, and only then is the password dialog answered.
    codeEdit.setText(code);
    codeLayout.findViewById(R.id.i8).performClick();
    enterPayPassword("654321");
    waitUntil(() -> { settle(0); return shadowOf(pay).peekNextStartedActivity() != null; });
    assertEquals(3, server.store().order(orderId(pay)).status);
    // After the payment the user's balance is 192.0, checked along with the order reaching status
    // 3.
    assertEquals(192.0, server.store().user("13900000000").pv, 0.001);
  }

  @Test public void cashPartIsCappedAndCancelledPaymentLeavesOrderUnpaid() {
    // Asks for 100 points on one of product 1 in shop 1. The screen clamps the field to 14.4 and
    // leaves 33.60 to pay in cash.
    PayOrderActivity pay = orderAndSubmit("13800000000", 1, 1, 1, "100");
    EditText fuyuan = pay.findViewById(R.id.ob);
    assertEquals("14.4", fuyuan.getText().toString());
    assertEquals("实付现金:33.60", texts(pay.findViewById(R.id.fa)).get(0));
    enterPayPassword("654321");
    waitUntil(() -> { settle(0); return shadowOf(pay).peekNextStartedActivity() != null; });
    // The password leads to the payment SDK's activity. The test starts it with the same intent
    // and hands its result straight back to the pay screen, as if the user had left the payment.
    Intent payIntent = shadowOf(pay).getNextStartedActivity();
    APPayActivity sdk = start(APPayActivity.class, payIntent);
    shadowOf(pay).receiveResult(payIntent, shadowOf(sdk).getResultCode(), shadowOf(sdk).getResultIntent());
    // That result must bring up the failure dialog. Afterwards the points field is locked while
    // the submit button stays enabled for another attempt.
    waitForDialog("支付失败或您放弃了支付");
    waitUntil(() -> { settle(0); return !fuyuan.isEnabled(); });
    assertTrue(pay.findViewById(R.id.fb).isEnabled());
    Store.Order order = server.store().order(orderId(pay));
    // Status 1 with thirdPay 33.6 records the cash part as still owed.
    assertEquals(1, order.status);
    assertEquals(33.6, order.thirdPay, 0.001);
  }

  @Test public void fixedSplitFromOrderDetailPaysWithoutConfirmingAgain() {
    signIn("13800000000", "123456");
    // Order 1006 is one the stub store already holds; its detail screen shows the pay button
    // R.id.f8 once loaded.
    OrdersDetailActivity detail = start(OrdersDetailActivity.class, new Intent().putExtra("orderId", 1006L));
    View payButton = detail.findViewById(R.id.f8);
    waitUntil(() -> { settle(0); return payButton.getVisibility() == View.VISIBLE; });
    payButton.performClick();
    waitUntil(() -> { settle(0); return shadowOf(detail).peekNextStartedActivity() != null; });
    PayOrderActivity pay = follow(detail, PayOrderActivity.class);
    waitUntil(() -> { settle(0); return texts(pay.findViewById(R.id.fa)).contains("实付现金:87.50"); });
    EditText fuyuan = pay.findViewById(R.id.ob);
    // The split comes fixed from the order: 12.50 in points, read-only, and 87.50 in cash.
    assertEquals("12.50", fuyuan.getText().toString());
    assertTrue(!fuyuan.isEnabled());
    // With the split fixed, the password dialog follows the submit directly, and a correct
    // password goes straight to APPayActivity.
    submit(pay);
    enterPayPassword("654321");
    waitUntil(() -> { settle(0); return shadowOf(pay).peekNextStartedActivity() != null; });
    assertEquals(APPayActivity.class.getName(),
        shadowOf(pay).peekNextStartedActivity().getComponent().getClassName());
    // 487.5 is 500.0 minus the fixed 12.50, taken before the cash is paid, so the order stays at
    // status 1.
    assertEquals(487.5, server.store().user("13800000000").pv, 0.001);
    assertEquals(1, server.store().order(1006).status);
  }
}
