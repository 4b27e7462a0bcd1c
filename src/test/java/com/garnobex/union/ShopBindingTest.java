/*
 * Covers signing up through a shop's binding screen, starting signed out. The code step sends an
 * SMS code after a confirm dialog, enters the code the stub store recorded, and shows the
 * agreement in WebActivity. Registration only moves on once R.id.jh has been tapped, which enables
 * R.id.jj. A second page then takes the login and pay passwords twice each, creates a user bound
 * to the shop and hands over to SignInActivity. The refusal cases are a wrong code, which keeps
 * the user on the code page, and an already-registered number, which goes straight to sign-in.
 */
package com.garnobex.union;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.garnobex.union.features.auth.AuthInfoStore;
import com.garnobex.union.features.auth.SignInActivity;
import com.garnobex.union.features.shop.ShopBindingActivity;
import com.garnobex.union.features.shop.ShopDetailActivity;
import com.garnobex.union.features.web.WebActivity;

import org.junit.Before;
import org.junit.Test;

import stubserver.Store;

public class ShopBindingTest extends AppTestBase {

  /**
   * A number that is not yet registered in the stub store, so sending a "reg" code for it
   * succeeds.
   */
  private static final String FRESH = "13711113333";

  /**
   * Clears stored sign-in state before each test, so the shop screen offers binding and sign-in
   * starts empty.
   */
  @Before public void signedOut() {
    AuthInfoStore.clear();
  }

  /** Signed out in shop 3: register → code, agreement, passwords → user bound to shop 3 → sign in. */
  @Test public void registerThroughShopThenSignIn() {
    ShopDetailActivity shop = start(ShopDetailActivity.class, new Intent().putExtra("shopId", 3));
    settle(0);
    // R.id.g1 on the shop opens the binding screen, which must name shop 3 as the store has it.
    shop.findViewById(R.id.g1).performClick();
    ShopBindingActivity binding = follow(shop, ShopBindingActivity.class);
    settle(0);
    assertTrue(screen(binding).contains(server.store().shop(3).name));

    type(binding, R.id.je, FRESH);
    binding.findViewById(R.id.jf).performClick();
    waitForDialog();
    press(DialogAction.POSITIVE);
    // The send button stays disabled after a code is sent, which marks that the request went
    // through.
    waitUntil(() -> !binding.findViewById(R.id.jf).isEnabled());
    type(binding, R.id.jg, server.store().lastCode(FRESH, "reg"));
    binding.findViewById(R.id.ji).performClick();
    // R.id.ji opens the agreement page as a WebActivity, whose url is built from the server root.
    Intent web = shadowOf(binding).getNextStartedActivity();
    assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
    assertEquals(server.root() + "web/user_agreement.html", web.getStringExtra("url"));
    settle(0);
    // R.id.jj stays disabled until R.id.jh is tapped.
    assertFalse(binding.findViewById(R.id.jj).isEnabled());
    binding.findViewById(R.id.jh).performClick();
    binding.findViewById(R.id.jj).performClick();
    // The password page is present once R.id.k6 exists in the activity.
    waitUntil(() -> binding.findViewById(R.id.k6) != null);

    // R.id.k2 and R.id.k3 take the login password and its repeat; R.id.k4 and R.id.k5 take the pay
    // password and its repeat.
    type(binding, R.id.k2, "abc123");
    type(binding, R.id.k3, "abc123");
    type(binding, R.id.k4, "pay123");
    type(binding, R.id.k5, "pay123");
    binding.findViewById(R.id.k6).performClick();
    waitUntil(binding::isFinishing);
    Store.User user = server.store().user(FRESH);
    // The new user is bound to the shop whose screen started the flow.
    assertEquals(Integer.valueOf(3), user.shopId);

    SignInActivity signIn = follow(binding, SignInActivity.class);
    settle(0);
    // Sign-in arrives with the new number already shown, so only the password is typed.
    assertTrue(screen(signIn).contains(FRESH));
    type(signIn, R.id.js, "abc123");
    signIn.findViewById(R.id.jp).performClick();
    waitUntil(AuthInfoStore::isLoggedIn);
    assertEquals(FRESH, AuthInfoStore.getMobileNumber());
  }

  @Test public void registeredNumberOrWrongCodeIsRefused() {
    // Starts the binding screen directly, with the shop passed as extras.
    Intent intent = new Intent().putExtra("shopId", 3).putExtra("shopName", "S");
    ShopBindingActivity binding = start(ShopBindingActivity.class, intent);
    settle(0);
    type(binding, R.id.je, FRESH);
    binding.findViewById(R.id.jf).performClick();
    waitForDialog();
    press(DialogAction.POSITIVE);
    waitUntil(() -> server.store().lastCode(FRESH, "reg") != null);
    String code = server.store().lastCode(FRESH, "reg");
    // Types any code other than the one sent: "111111" if the store sent "000000", otherwise
    // "000000".
    type(binding, R.id.jg, code.equals("000000") ? "111111" : "000000");
    binding.findViewById(R.id.jh).performClick();
    binding.findViewById(R.id.jj).performClick();
    waitUntil(() -> screen(binding).contains("验证失败!"));
    // After the failure R.id.jj is enabled again and the password page never appeared.
    assertTrue(binding.findViewById(R.id.jj).isEnabled());
    assertEquals(null, binding.findViewById(R.id.k6));

    ShopBindingActivity again = start(ShopBindingActivity.class, intent);
    settle(0);
    // 13800000000 is already registered. Confirming the send dialog sends that user to
    // SignInActivity with the number in the mobile extra and closes the binding screen.
    type(again, R.id.je, "13800000000");
    again.findViewById(R.id.jf).performClick();
    waitForDialog();
    press(DialogAction.POSITIVE);
    Intent next = shadowOf(again).getNextStartedActivity();
    assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("13800000000", next.getStringExtra("mobile"));
    assertTrue(again.isFinishing());
  }

  private static void type(Activity activity, int id, String text) {
    ((TextView) activity.findViewById(id)).setText(text);
  }
}
