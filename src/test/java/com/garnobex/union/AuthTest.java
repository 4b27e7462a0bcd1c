/*
 * Drives the sign-in, sign-up and password-reset screens by setting field texts and clicking
 * views, then checks both the screens and the server's store. DEMO is a number the store already
 * knows, with password "123456" until forgottenPassword changes it. FRESH has no user until a
 * sign-up creates one. Verification codes are read from the store's lastCode under the purpose
 * string each flow uses, so no test depends on a fixed code.
 */
package com.garnobex.union;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.garnobex.lib.stepper.StepperLayout;
import com.garnobex.union.api.ApiClient;
import com.garnobex.union.features.auth.AuthInfoStore;
import com.garnobex.union.features.auth.ForgetPwdActivity;
import com.garnobex.union.features.auth.SignInActivity;
import com.garnobex.union.features.auth.SignInWithCodeFragment;
import com.garnobex.union.features.auth.SignInWithPwdFragment;
import com.garnobex.union.features.auth.SignUpActivity;
import com.garnobex.union.features.main.MainActivity;
import com.garnobex.union.features.mine.MineAccountActivity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import stubserver.Store;

public class AuthTest extends AppTestBase {

  private static final String DEMO = "13800000000";
  private static final String FRESH = "13711112222";

  /**
   * Stored auth outlives a test, so it is cleared first. Each waitUntil(AuthInfoStore::isLoggedIn)
   * then waits for a new sign-in.
   */
  @Before public void signedOut() {
    AuthInfoStore.clear();
  }

  /** Mine tab while signed out → sign-in → password → main screen, and the token goes along. */
  @Test public void signInWithPasswordFromMineTab() {
    MainActivity main = start(MainActivity.class, new Intent());
    // The click below finds its target by position (index 3 in the first child of R.id.ep), so
    // reordering those children changes what gets clicked.
    settle(0);
    ((ViewGroup) ((ViewGroup) main.findViewById(R.id.ep)).getChildAt(0)).getChildAt(3).performClick();
    SignInActivity signIn = follow(main, SignInActivity.class);
    settle(0);
    View tab = tab(signIn, SignInWithPwdFragment.class);
    type(tab, R.id.jn, DEMO);
    type(tab, R.id.js, "123456");
    tab.findViewById(R.id.jp).performClick();
    waitUntil(AuthInfoStore::isLoggedIn);
    assertEquals(DEMO, AuthInfoStore.getMobileNumber());
    // A successful sign-in finishes SignInActivity and requests MainActivity, which follow takes
    // next.
    assertTrue(signIn.isFinishing());
    follow(signIn, MainActivity.class);
    // An authed call answering "0000" shows that the token from this sign-in was stored and is
    // sent with requests.
    assertEquals("0000", ApiClient.LOVE.getApiService().accountRecord(1).toBlocking().first().getCode());
  }

  /** The rules that enable the button, which draws its border and word in either state. */
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  @Test public void passwordTabRules() {
    SignInActivity signIn = start(SignInActivity.class, new Intent());
    settle(0);
    View tab = tab(signIn, SignInWithPwdFragment.class), button = tab.findViewById(R.id.jp);
    // Five digits in R.id.jn keep the button off even with a six-character password.
    type(tab, R.id.jn, "13800");
    type(tab, R.id.js, "123456");
    assertFalse(button.isEnabled());
    type(tab, R.id.jn, DEMO);
    // A full number with "12345 " (six characters ending in a space) still leaves it off, while
    // "1234567" below turns it on.
    type(tab, R.id.js, "12345 ");
    assertFalse(button.isEnabled());
    assertTrue(drawsOnWhite(button));

    type(tab, R.id.js, "1234567");
    assertTrue(button.isEnabled());
    assertTrue(drawsOnWhite(button));
    // "1234567" is not DEMO's password, so the server refuses it and the expected message must
    // appear with no sign-in stored.
    button.performClick();
    waitUntil(() -> screen(signIn).contains("登录密码错误"));
    assertFalse(AuthInfoStore.isLoggedIn());

    type(tab, R.id.jn, FRESH);
    // FRESH has no account, so the click leads to a dialog whose positive button moves to
    // SignUpActivity with the number as the mobile extra.
    button.performClick();
    waitForDialog();
    press(DialogAction.POSITIVE);
    Intent next = shadowOf(signIn).getNextStartedActivity();
    assertEquals(SignUpActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(FRESH, next.getStringExtra("mobile"));
    assertTrue(signIn.isFinishing());
  }

  @Test public void signInWithCode() {
    SignInActivity signIn = start(SignInActivity.class, new Intent());
    settle(0);
    View tab = tab(signIn, SignInWithCodeFragment.class), getCode = tab.findViewById(R.id.fe);
    type(tab, R.id.jn, DEMO);
    getCode.performClick();
    // The request runs asynchronously: first the store records the code, then the view is awaited
    // until it turns disabled.
    waitUntil(() -> server.store().lastCode(DEMO, "login") != null);
    waitUntil(() -> !getCode.isEnabled());
    String code = server.store().lastCode(DEMO, "login");

    // Picks a code certain to differ from the real one: "111111" if the store sent "000000",
    // otherwise "000000".
    type(tab, R.id.jo, code.equals("000000") ? "111111" : "000000");
    tab.findViewById(R.id.jp).performClick();
    waitUntil(() -> screen(signIn).contains("验证码错误，请输入正确的验证码!"));
    assertFalse(AuthInfoStore.isLoggedIn());

    type(tab, R.id.jo, code);
    tab.findViewById(R.id.jp).performClick();
    waitUntil(AuthInfoStore::isLoggedIn);
    assertEquals(DEMO, AuthInfoStore.getMobileNumber());
    follow(signIn, MainActivity.class);
  }

  @Test public void signUpThenSignIn() {
    SignInActivity signIn = start(SignInActivity.class, new Intent());
    settle(0);
    tab(signIn, SignInWithPwdFragment.class).findViewById(R.id.jr).performClick();
    SignUpActivity signUp = follow(signIn, SignUpActivity.class);
    settle(0);
    type(signUp.getWindow().getDecorView(), R.id.jv, FRESH);
    signUp.findViewById(R.id.jx).performClick();
    signUp.findViewById(R.id.jw).performClick();
    waitForDialog();
    press(DialogAction.POSITIVE);
    // The code is issued under the "reg" purpose only after the dialog is confirmed.
    waitUntil(() -> server.store().lastCode(FRESH, "reg") != null);
    // step() is zero-based, so 1 means the stepper has moved on to its second step.
    waitUntil(() -> step(signUp) == 1);
    type(signUp.getWindow().getDecorView(), R.id.jz, server.store().lastCode(FRESH, "reg"));
    signUp.findViewById(R.id.k1).performClick();
    waitUntil(() -> step(signUp) == 2);
    View root = signUp.getWindow().getDecorView();
    type(root, R.id.k2, "abc123");
    type(root, R.id.k3, "abc123");
    type(root, R.id.k4, "pay123");
    type(root, R.id.k5, "pay123");
    signUp.findViewById(R.id.k6).performClick();
    // Non-empty salt and paySalt mark a user created through R.id.k6, unlike the R.id.k7 path in
    // the next test.
    waitUntil(() -> server.store().user(FRESH) != null);
    Store.User user = server.store().user(FRESH);
    assertFalse(user.salt.isEmpty());
    assertFalse(user.paySalt.isEmpty());
    // settle(300) in each round lets the activity finish on its own delay. It then requests
    // SignInActivity with FRESH already in R.id.jn.
    waitUntil(() -> { settle(300); return signUp.isFinishing(); });
    SignInActivity again = follow(signUp, SignInActivity.class);
    settle(0);
    View tab = tab(again, SignInWithPwdFragment.class);
    assertEquals(FRESH, ((TextView) tab.findViewById(R.id.jn)).getText().toString());
    type(tab, R.id.js, "abc123");
    tab.findViewById(R.id.jp).performClick();
    waitUntil(AuthInfoStore::isLoggedIn);
  }

  @Test public void signUpRefusesWrongCodeMismatchedPasswordsAndRegisteredNumber() {
    // The mobile extra supplies the number, so unlike signUpThenSignIn nothing is typed into
    // R.id.jv.
    SignUpActivity signUp = start(SignUpActivity.class, new Intent().putExtra("mobile", FRESH));
    settle(0);
    View root = signUp.getWindow().getDecorView();
    signUp.findViewById(R.id.jx).performClick();
    signUp.findViewById(R.id.jw).performClick();
    waitForDialog();
    press(DialogAction.POSITIVE);
    waitUntil(() -> step(signUp) == 1);
    String code = server.store().lastCode(FRESH, "reg");
    type(root, R.id.jz, code.equals("000000") ? "111111" : "000000");
    signUp.findViewById(R.id.k1).performClick();
    waitUntil(() -> screen(signUp).contains("验证失败,请重试!"));
    // A wrong code keeps the stepper on step 1 and shows the failure text.
    assertEquals(1, step(signUp));

    type(root, R.id.jz, code);
    signUp.findViewById(R.id.k1).performClick();
    waitUntil(() -> step(signUp) == 2);
    type(root, R.id.k2, "abc123");
    type(root, R.id.k3, "abc124");
    signUp.findViewById(R.id.k6).performClick();
    // Only settle(0) runs before the check, so the mismatch message must appear without any server
    // round trip.
    settle(0);
    assertTrue(screen(signUp).contains("两次登录密码不一致"));
    // After R.id.k7 the store does create FRESH, but with an empty salt, unlike the R.id.k6 path
    // in signUpThenSignIn.
    signUp.findViewById(R.id.k7).performClick();
    waitUntil(() -> server.store().user(FRESH) != null);
    assertTrue(server.store().user(FRESH).salt.isEmpty());

    SignUpActivity registered = start(SignUpActivity.class, new Intent().putExtra("mobile", DEMO));
    settle(0);
    registered.findViewById(R.id.jx).performClick();
    registered.findViewById(R.id.jw).performClick();
    waitForDialog();
    press(DialogAction.POSITIVE);
    // For an already registered number, confirming the dialog sends the user to SignInActivity
    // with DEMO instead of issuing a "reg" code.
    Intent next = shadowOf(registered).getNextStartedActivity();
    assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(DEMO, next.getStringExtra("mobile"));
    assertNull(server.store().lastCode(DEMO, "reg"));
  }

  @Test public void forgottenPassword() {
    SignInActivity signIn = start(SignInActivity.class, new Intent());
    settle(0);
    View tab = tab(signIn, SignInWithPwdFragment.class);
    type(tab, R.id.jn, DEMO);
    tab.findViewById(R.id.jq).performClick();
    ForgetPwdActivity forget = follow(signIn, ForgetPwdActivity.class);
    settle(0);
    forget.findViewById(R.id.i5).performClick();
    waitForDialog();
    press(DialogAction.POSITIVE);
    waitUntil(() -> server.store().lastCode(DEMO, "forget_password") != null);
    // Takes the screen to the background and back while the code countdown runs. The 60000 ms
    // settle then has to bring R.id.i5 back to enabled.
    controller(forget).pause().stop().restart().resume();   // away to read the message, and back
    settle(60000);
    assertTrue(forget.findViewById(R.id.i5).isEnabled());
    type(forget.getWindow().getDecorView(), R.id.i7, server.store().lastCode(DEMO, "forget_password"));
    forget.findViewById(R.id.i8).performClick();
    // R.id.ia exists only after the code is accepted, so the wait polls for the view itself and
    // drains the looper each round.
    waitUntil(() -> { settle(0); return forget.findViewById(R.id.ia) != null; });
    type(forget.getWindow().getDecorView(), R.id.i9, "newpwd1");
    type(forget.getWindow().getDecorView(), R.id.i_, "newpwd1");
    forget.findViewById(R.id.ia).performClick();
    waitUntil(() -> { settle(300); return forget.isFinishing(); });
    SignInActivity again = follow(forget, SignInActivity.class);
    settle(0);
    View pwdTab = tab(again, SignInWithPwdFragment.class);
    // The old password "123456" must now be refused. The store reset before the next test puts it
    // back.
    type(pwdTab, R.id.js, "123456");
    pwdTab.findViewById(R.id.jp).performClick();
    waitUntil(() -> screen(again).contains("登录密码错误"));
    type(pwdTab, R.id.js, "newpwd1");
    pwdTab.findViewById(R.id.jp).performClick();
    waitUntil(AuthInfoStore::isLoggedIn);
  }

  /** A revoked token on an authed call sends the user to sign-in with the stored number. */
  @Test public void authErrorGoesToSignIn() {
    signIn(DEMO, "123456");
    // Resetting the store drops the token signIn just saved, so MineAccountActivity's authed
    // request fails.
    server.reset();
    MineAccountActivity account = start(MineAccountActivity.class, new Intent());
    waitUntil(() -> { settle(0); return account.isFinishing(); });
    SignInActivity signIn = follow(account, SignInActivity.class);
    settle(0);
    assertEquals(DEMO, ((TextView) tab(signIn, SignInWithPwdFragment.class).findViewById(R.id.jn))
        .getText().toString());
    // Closes the dialog shown over SignInActivity; afterward no auth may remain stored.
    press(DialogAction.POSITIVE);
    assertFalse(AuthInfoStore.isLoggedIn());
  }

  private static int step(SignUpActivity signUp) {
    return ((StepperLayout) signUp.findViewById(R.id.g6)).getCurrentStepPosition();
  }

  private static View tab(AppCompatActivity activity, Class<? extends Fragment> type) {
    for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
      // Returns the view of the first fragment of the given type. A fragment whose view is not
      // created yet gives null.
      if (type.isInstance(f)) return f.getView();
    }
    throw new AssertionError("no " + type.getSimpleName());
  }

  /** Whether the view, drawn on white, leaves any pixel that isn't white. */
  private static boolean drawsOnWhite(View view) {
    // The view must be laid out, because a zero width or height makes createBitmap throw. The
    // NATIVE graphics mode on the calling test is what makes drawing produce real pixels.
    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(Color.WHITE);
    view.draw(new Canvas(bitmap));
    int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
    bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
    return Arrays.stream(pixels).anyMatch(pixel -> pixel != Color.WHITE);
  }

  /**
   * setText fires the field's TextWatchers just as typing would, but no key events are sent.
   */
  private static void type(View root, int id, String text) {
    ((TextView) root.findViewById(id)).setText(text);
  }
}
