/*
 * Exercises a shop's detail screen against the stub store: its product list, a cart that adds up
 * chosen products, the cart sheet, and ordering. Products are chosen with the + and − buttons on
 * their rows in the R.id.fy list. The bottom bar shows the total in R.id.g0 and the count in
 * R.id.g3, and R.id.g2 is enabled only while the cart is not empty. Paying while signed out goes
 * through sign-in and back to the shop. Once signed in, the order is created from server prices
 * and opens PayOrderActivity. The QR code, share, empty-cart, failing-order and unknown-shop paths
 * are each checked for what they show or launch.
 */
package com.garnobex.union;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.garnobex.union.features.auth.SignInActivity;
import com.garnobex.union.features.pay.PayOrderActivity;
import com.garnobex.union.features.qrcode.QRCodeActivity;
import com.garnobex.union.features.shop.ShopCoversActivity;
import com.garnobex.union.features.shop.ShopDetailActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowResolveInfo;

import stubserver.Store;

/**
 * Runs on a 2000dp tall screen, so the shop's whole list can lay out at once.
 */
@Config(qualifiers = "h2000dp")
public class ShopOrderTest extends AppTestBase {

  /**
   * Returns only once the bottom bar R.id.fz is visible and the list shows the shop's name as the
   * store has it, meaning the shop data has arrived.
   */
  private static ShopDetailActivity openShop(int shopId) {
    ShopDetailActivity shop = start(ShopDetailActivity.class,
        new Intent().putExtra("shopId", shopId));
    View bottom = shop.findViewById(R.id.fz);
    waitUntil(() -> bottom.getVisibility() == View.VISIBLE
        && texts(shop.findViewById(R.id.fy)).contains(server.store().shop(shopId).name));
    settle(0);
    return shop;
  }

  /**
   * Takes the first child whose texts include the name and which has R.id.pa, which excludes rows
   * that mention the name but have no product controls. It fails with the list's texts if no row
   * matches.
   */
  private static View row(ViewGroup list, String name) {
    for (int i = 0; i < list.getChildCount(); i++) {
      View row = list.getChildAt(i);
      if (texts(row).contains(name) && row.findViewById(R.id.pa) != null) {
        return row;
      }
    }
    throw new AssertionError("no row for " + name + " in " + texts(list));
  }

  /** Taps + (R.id.p9) or − (R.id.p7) on the product row showing the given name. */
  private static void tap(ViewGroup list, String name, int buttonId) {
    row(list, name).findViewById(buttonId).performClick();
    settle(0);
  }

  private static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  @Test public void shopShowsServerDataAndCartSumsChosenProducts() {
    ShopDetailActivity shop = openShop(1);
    RecyclerView list = shop.findViewById(R.id.fy);
    String screen = String.join("|", texts(list));
    // The checks look for name|price pairs, so each price has to sit right after its name in the
    // row texts.
    assertTrue(screen, screen.contains("深圳市福田区华强北路11号") && screen.contains("鸳鸯锅底|48.00")
        && screen.contains("酸梅汤|12.50"));

    tap(list, "鸳鸯锅底", R.id.p9);
    tap(list, "鸳鸯锅底", R.id.p9);
    tap(list, "酸梅汤", R.id.p9);
    // 2 × 48.00 + 12.50 = 108.50 over 3 items.
    assertEquals("108.50", text(shop.getWindow().getDecorView(), R.id.g0));
    assertEquals("3", text(shop.getWindow().getDecorView(), R.id.g3));
    assertTrue(shop.findViewById(R.id.g2).isEnabled());

    // Tapping the total opens the cart sheet as the latest dialog.
    shop.findViewById(R.id.g0).performClick();
    settle(0);
    Dialog sheet = ShadowDialog.getLatestDialog();
    View sheetView = sheet.getWindow().getDecorView();
    // Each reward is a tenth of its price (4.80 for 48.00, 1.25 for 12.50), and the header's 10.85
    // is a tenth of the 108.50 total.
    assertEquals("[可获得福分:10.85, 鸳鸯锅底, 48.00, 获赠4.80福分, 2, 酸梅汤, 12.50, 获赠1.25福分, 1]",
        texts(sheetView).toString());
    // − on the sheet drops 酸梅汤 from 1 to 0. It leaves the cart and the sheet, and the total falls
    // to 96.00 with 9.60 to earn.
    tap(sheetView.findViewById(R.id.ok), "酸梅汤", R.id.p7);
    assertEquals("96.00", text(shop.getWindow().getDecorView(), R.id.g0));
    assertEquals("可获得福分:9.60", text(sheetView, R.id.oi));
    assertEquals(1, ((RecyclerView) sheetView.findViewById(R.id.ok)).getAdapter().getItemCount());

    // R.id.oj asks for confirmation, and confirming empties the cart and closes the sheet.
    sheetView.findViewById(R.id.oj).performClick();
    ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    settle(0);
    assertTrue(!sheet.isShowing());
    assertEquals("0.00", text(shop.getWindow().getDecorView(), R.id.g0));
    assertEquals("0", text(shop.getWindow().getDecorView(), R.id.g3));
    assertTrue(!shop.findViewById(R.id.g2).isEnabled());
    // The product row no longer shows its old quantity of 2, so clearing also resets the list.
    assertTrue(texts(list).toString(), !texts(row(list, "鸳鸯锅底")).contains("2"));
    tap(list, "鸳鸯锅底", R.id.p9);
    assertEquals("48.00", text(shop.getWindow().getDecorView(), R.id.g0));
    // − after a single + brings the count back to 0 and disables ordering again.
    tap(list, "鸳鸯锅底", R.id.p7);
    assertEquals("0", text(shop.getWindow().getDecorView(), R.id.g3));
    assertTrue(!shop.findViewById(R.id.g2).isEnabled());

    // R.id.p3 dials the shop's number, and R.id.ou opens ShopCoversActivity, which lists the
    // shop's two cover images.
    list.findViewById(R.id.p3).performClick();
    Intent dial = shadowOf(shop).getNextStartedActivity();
    assertEquals(Intent.ACTION_DIAL, dial.getAction());
    assertEquals("tel:0755-80001111", dial.getDataString());
    settle(0);
    list.findViewById(R.id.ou).performClick();
    ShopCoversActivity covers = follow(shop, ShopCoversActivity.class);
    settle(0);
    assertEquals(2, ((RecyclerView) covers.findViewById(R.id.hz)).getAdapter().getItemCount());
  }

  @Test public void signedOutPaySignsInThenCreatesOrderFromServerPrices() {
    ShopDetailActivity shop = openShop(1);
    RecyclerView list = shop.findViewById(R.id.fy);
    tap(list, "精品肥牛", R.id.p9);
    tap(list, "精品肥牛", R.id.p9);
    tap(list, "虾滑", R.id.p9);
    // R.id.g1 is visible only while signed out, as the later check after sign-in shows.
    assertEquals(View.VISIBLE, shop.findViewById(R.id.g1).getVisibility());

    shop.findViewById(R.id.g2).performClick();
    Intent toSignIn = shadowOf(shop).peekNextStartedActivity();
    // Sign-in is started with toMain false, so finishing it returns to the shop instead of
    // starting another screen.
    assertEquals(false, toSignIn.getBooleanExtra("toMain", true));
    SignInActivity signIn = follow(shop, SignInActivity.class);
    settle(0);
    ((EditText) signIn.findViewById(R.id.jn)).setText("13800000000");
    ((EditText) signIn.findViewById(R.id.js)).setText("123456");
    signIn.findViewById(R.id.jp).performClick();
    waitUntil(signIn::isFinishing);
    assertEquals(null, shadowOf(signIn).getNextStartedActivity());
    settle(0);
    assertEquals(View.GONE, shop.findViewById(R.id.g1).getVisibility());

    // New orders are appended to the store's list, so the one created here is at the old size.
    int before = server.store().orders.size();
    shop.findViewById(R.id.g2).performClick();
    waitUntil(() -> { settle(0); return shadowOf(shop).peekNextStartedActivity() != null; });
    Store.Order order = server.store().orders.get(before);
    assertEquals(1, order.uid);
    // The money comes from the server's prices; the app only sends product ids and counts.
    assertEquals(104.0, order.money, 0.001);
    assertEquals(3, order.productNum);
    PayOrderActivity pay = follow(shop, PayOrderActivity.class);
    assertEquals(order.id, pay.getIntent().getLongExtra("orderId", 0));
    // The shop screen closes once the pay screen has been started for the new order.
    assertTrue(shop.isFinishing());
  }

  @Test public void qrCodeShowsServerImageAndShareGetsShopLink() {
    ShopDetailActivity shop = openShop(6);
    // R.id.p4 opens QRCodeActivity, which loads the shop's code image from the api url into a
    // dialog; dismissing the dialog finishes the activity.
    shop.findViewById(R.id.fy).findViewById(R.id.p4).performClick();
    QRCodeActivity qr = follow(shop, QRCodeActivity.class);
    assertEquals(server.root() + "api/shop_qrcode/6", qr.getIntent().getStringExtra("url"));
    MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
    ImageView image = (ImageView) dialog.getCustomView();
    waitUntil(() -> { settle(0); return image.getDrawable() != null; });
    dialog.dismiss();
    settle(0);
    assertTrue(qr.isFinishing());

    // Registers a handler for plain-text ACTION_SEND, so the share menu item has a target for its
    // chooser.
    shadowOf(shop.getPackageManager()).addResolveInfoForIntent(
        new Intent(Intent.ACTION_SEND).setType("text/plain"),
        ShadowResolveInfo.newResolveInfo("share", "com.example.share", "com.example.share.Send"));
    shadowOf(shop).clickMenuItem(R.id.pr);
    // The chooser carries the actual send intent in EXTRA_INTENT, and its text must end with the
    // shop's web link.
    Intent send = shadowOf(shop).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertTrue(send.getStringExtra(Intent.EXTRA_TEXT),
        send.getStringExtra(Intent.EXTRA_TEXT).endsWith(server.root() + "web/shop_details?id=6"));
  }

  @Test public void emptyCartRefusedOrderAndUnknownShopAreStopped() {
    signIn("13800000000", "123456");
    ShopDetailActivity shop = openShop(1);
    assertEquals(View.GONE, shop.findViewById(R.id.g1).getVisibility());
    int before = server.store().orders.size();
    shop.findViewById(R.id.g2).performClick();
    settle(0);
    // Ordering with an empty cart only shows "请至少选择一件产品" and creates nothing.
    assertTrue(texts(shop.getWindow().getDecorView()).contains("请至少选择一件产品"));

    tap(shop.findViewById(R.id.fy), "虾滑", R.id.p9);
    // Removing product 4 from the store makes the server refuse the order for the 虾滑 just added.
    // The screen must report the failure, re-enable ordering, add no order and start nothing.
    server.store().products.removeIf(p -> p.id == 4);
    shop.findViewById(R.id.g2).performClick();
    waitUntil(() -> { settle(0); return texts(shop.getWindow().getDecorView()).contains("订单创建失败,请重试!"); });
    assertTrue(shop.findViewById(R.id.g2).isEnabled());
    assertEquals(before, server.store().orders.size());
    assertEquals(null, shadowOf(shop).getNextStartedActivity());

    // Shop 99 is not in the store, so the screen shows an error dialog, and confirming it closes
    // the screen.
    ShopDetailActivity unknown = start(ShopDetailActivity.class, new Intent().putExtra("shopId", 99));
    waitUntil(() -> { settle(0); return ShadowDialog.getLatestDialog() instanceof MaterialDialog
        && ShadowDialog.getLatestDialog().isShowing(); });
    MaterialDialog failed = (MaterialDialog) ShadowDialog.getLatestDialog();
    assertEquals("店铺数据或状态异常", failed.getContentView().getText().toString());
    failed.getActionButton(DialogAction.POSITIVE).performClick();
    assertTrue(unknown.isFinishing());
  }
}
