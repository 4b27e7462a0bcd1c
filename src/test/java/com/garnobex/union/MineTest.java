/*
 * Robolectric tests for the mine tab and the screens it opens: profile and balances, balance
 * records by month, account security with both password flows, settings (cache clearing and
 * log-out) and the about screen. Every test signs in, either as the demo user or as a freshly
 * signed-up user. The tests then drive the real activities against the stub server. They change
 * the server's store directly to set up or check state, and read the store back to check what the
 * app sent. Screens are followed through the shadow's queue of started activities, which the
 * helpers drain before each tap so that only the screen the tap opened is followed.
 */
package com.garnobex.union;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;


import com.bumptech.glide.load.engine.cache.DiskCache;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.garnobex.union.api.ApiClient;
import com.garnobex.union.features.auth.AccountSecurityActivity;
import com.garnobex.union.features.auth.AuthInfoStore;
import com.garnobex.union.features.auth.ResetAuthPwdActivity;
import com.garnobex.union.features.auth.ResetPayPwdActivity;
import com.garnobex.union.features.auth.SignInActivity;
import com.garnobex.union.features.main.MainActivity;
import com.garnobex.union.features.main.SplashActivity;
import com.garnobex.union.features.mine.AboutActivity;
import com.garnobex.union.features.mine.AccountRecordFragment;
import com.garnobex.union.features.mine.MineAccountActivity;
import com.garnobex.union.features.mine.MineSettingsActivity;
import com.garnobex.union.features.web.WebActivity;
import com.garnobex.union.model.bean.SignUpParams;
import com.garnobex.union.model.net.AuthModel;

import java.io.File;
import java.lang.reflect.Field;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;

public class MineTest extends AppTestBase {

  /**
   * Mobile number of the demo user, who signs in with 123456 throughout.
   */
  private static final String DEMO = "13800000000";

  private static View root(Activity activity) {
    return activity.getWindow().getDecorView();
  }

  private static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  private static void tapMineTab(MainActivity main) {
    // Drains activities already started, such as requests made at start-up, so the next follow
    // sees only what later taps start.
    while (shadowOf(main).getNextStartedActivity() != null) { }
    ViewGroup bar = (ViewGroup) ((ViewGroup) main.findViewById(R.id.ep)).getChildAt(0);
    // Clicks the fourth child of the first child of R.id.ep, so the test depends on that child
    // order.
    bar.getChildAt(3).performClick();
  }

  private static MainActivity mineTab() {
    MainActivity main = start(MainActivity.class, new Intent());
    tapMineTab(main);
    // Waits until R.id.il has text, which shows the tab has its first data.
    waitUntil(() -> text(main, R.id.il).length() > 0);
    return main;
  }

  /** Taps the view and starts the screen it opens (earlier requests, such as permissions, are dropped). */
  private static <A extends Activity> A tap(Activity from, int id, Class<A> next) {
    while (shadowOf(from).getNextStartedActivity() != null) { }
    click(from, id);
    return follow(from, next);
  }

  /** Taps as a user does: the next tap comes after the main thread has run. */
  private static void click(Activity activity, int id) {
    // Idling the main looper after the click runs whatever the click posted before the next step,
    // so one tap cannot race the next.
    activity.findViewById(id).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Assumes the latest dialog is a MaterialDialog; any other dialog type makes the cast fail.
   */
  private static void confirmLatestDialog() {
    ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
  }

  /**
   * Looks for the message among all texts in the activity's window, so an alert shown there is
   * found without knowing its view.
   */
  private static boolean alerted(Activity activity, String message) {
    return texts(root(activity)).contains(message);
  }

  /** A new user signed up by code only, with neither password, and signed in. */
  private static void signUpWithoutPasswords(String mobile) {
    // The code is sent for the "reg" purpose and then read back from the store. No password
    // parameter is passed when signing up.
    ApiClient.LOVE.getApiService().sendCode(mobile, "reg").toBlocking().first();
    AuthModel model = ApiClient.LOVE.getApiService().signUp(SignUpParams.newBuilder().mobile(mobile)
        .code(server.store().lastCode(mobile, "reg")).platform(4).build()).toBlocking().first();
    // Saves the returned auth locally, so the app starts as signed in without going through its
    // sign-in screen.
    AuthInfoStore.saveAuth(model.single());
  }

  @Test public void mineTabShowsUserAndBalancesAndRefreshes() throws Exception {
    signIn(DEMO, "123456");
    MainActivity main = mineTab();
    assertEquals("演示用户", text(main, R.id.il));
    assertEquals("500.00", text(main, R.id.ir));
    assertEquals("1280.50", text(main, R.id.im));
    assertEquals("12", text(main, R.id.in));
    ImageView avatar = main.findViewById(R.id.ik);
    // Waits for a bitmap 32 pixels wide, so a placeholder drawable alone does not satisfy the
    // check.
    waitUntil(() -> avatar.getDrawable() instanceof BitmapDrawable
        && ((BitmapDrawable) avatar.getDrawable()).getBitmap().getWidth() == 32);

    Store.User user = server.store().user(DEMO);
    // Changes the user on the server with an empty username and a new balance. After the refresh
    // the label shows the masked mobile instead of a name.
    user.username = "";
    user.pv = 600;
    SwipeRefreshLayout swipe = main.findViewById(R.id.ih);
    // Reads the private listener by reflection so the refresh is triggered the same way a pull
    // triggers it. Setting refreshing first lets the test check that the screen turns the spinner
    // off once data returns.
    Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
    listener.setAccessible(true);
    swipe.setRefreshing(true);
    ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    waitUntil(() -> text(main, R.id.ir).equals("600.00"));
    assertEquals("138****0000", text(main, R.id.il));
    assertFalse(swipe.isRefreshing());
  }

  @Test public void balanceOpensItsRecordsGroupedByMonth() {
    signIn(DEMO, "123456");
    // Adds a record dated now, so that it falls under the current month's header ahead of the
    // store's older records.
    Store.Record now = new Store.Record();
    now.id = 99; now.uid = 1; now.type = 2; now.sceneValue = "订单奖励"; now.changeValue = 1.5;
    now.createdAt = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    server.store().records.add(now);

    MineAccountActivity records = tap(mineTab(), R.id.is, MineAccountActivity.class);
    ViewPager pager = records.findViewById(R.id.er);
    // The records screen opens on the second page.
    assertEquals(1, pager.getCurrentItem());
    AccountRecordFragment fragment = null;
    for (Fragment f : records.getSupportFragmentManager().getFragments()) {
      // Picks the page whose type argument is 2, the same type as the added record. fragment stays
      // null when no page has that type, and the next line then fails.
      if (f instanceof AccountRecordFragment && f.getArguments().getInt("type") == 2) {
        fragment = (AccountRecordFragment) f;
      }
    }
    RecyclerView list = fragment.getView().findViewById(R.id.hz);
    waitUntil(() -> list.getAdapter().getItemCount() > 0);
    assertEquals(8, list.getAdapter().getItemCount());
    // Each month begins with a header followed by its records. A record shows its scene, time and
    // change with two decimals and a plus sign, so 1.5 becomes +1.50.
    assertEquals(Arrays.asList("本月", "订单奖励", now.createdAt, "+1.50",
        "2025年6月", "订单奖励", "2025-06-01 21:05:00", "+12.50",
        "2025年4月"), texts(list).subList(0, 9));
    // Checks that refreshing rebuilds the list rather than appending to it: the count must stay at
    // 8.
    fragment.onRefresh();   // pulled again: the new list has its month headers too
    settle(300);
    assertEquals(8, list.getAdapter().getItemCount());
  }

  @Test public void securityLabelsFollowTheServersSalts() {
    signIn(DEMO, "123456");
    AccountSecurityActivity security = tap(mineTab(), R.id.j7, AccountSecurityActivity.class);
    // Both labels must read as change options for the demo user. The first is also the row that is
    // tapped afterwards.
    waitUntil(() -> text(security, R.id.ei).equals("修改二级密码")
        && text(security, R.id.eg).equals("修改登录密码"));
    assertEquals("138****0000", text(security, R.id.ek));
    click(security, R.id.eh);
    assertTrue(alerted(security, "请登陆网站修改二级密码"));
    // Tapping R.id.eh for this user only shows an alert and must start no screen.
    assertNull(shadowOf(security).getNextStartedActivity());
  }

  @Test public void changeLoginPasswordNeedsTheOldOneThenSignsInAgain() {
    signIn(DEMO, "123456");
    AccountSecurityActivity security = tap(mineTab(), R.id.j7, AccountSecurityActivity.class);
    waitUntil(() -> text(security, R.id.eg).equals("修改登录密码"));
    ResetAuthPwdActivity reset = tap(security, R.id.ef, ResetAuthPwdActivity.class);
    View confirm = reset.findViewById(R.id.fj);
    ((TextView) reset.findViewById(R.id.fh)).setText("abcdef");
    ((TextView) reset.findViewById(R.id.fi)).setText("abcdef");
    // Matching new passwords alone must not enable confirm; R.id.fd has to be filled too.
    assertFalse(confirm.isEnabled());
    ((TextView) reset.findViewById(R.id.fd)).setText("111111");
    confirm.performClick();
    // A wrong old password must give the failure alert and leave confirm enabled for another try.
    waitUntil(() -> alerted(reset, "密码重置失败,请重试!"));
    assertTrue(confirm.isEnabled());

    ((TextView) reset.findViewById(R.id.fd)).setText("123456");
    confirm.performClick();
    waitUntil(() -> { settle(300); return shadowOf(reset).peekNextStartedActivity() != null; });
    SignInActivity signInAgain = follow(reset, SignInActivity.class);
    // Code "0002" from the server for the old password shows the change reached the server.
    assertEquals("0002", ApiClient.LOVE.getApiService().signInWithPwd(DEMO, "123456", 4, 0)
        .toBlocking().first().getCode());
    // The sign-in screen opens with the mobile already filled in, so only the new password is
    // typed.
    assertEquals(DEMO, text(signInAgain, R.id.jn));
    ((TextView) signInAgain.findViewById(R.id.js)).setText("abcdef");
    click(signInAgain, R.id.jp);
    waitUntil(() -> shadowOf(signInAgain).peekNextStartedActivity() != null);
    follow(signInAgain, MainActivity.class);
    assertTrue(AuthInfoStore.isLoggedIn());
  }

  @Test public void newUserSetsPayThenLoginPassword() {
    signUpWithoutPasswords("13700000000");
    AccountSecurityActivity security = tap(mineTab(), R.id.j7, AccountSecurityActivity.class);
    // settle(0) runs what is already queued, so the label has been set before it is read.
    settle(0);
    assertEquals("设置二级密码", text(security, R.id.ei));
    ResetPayPwdActivity pay = tap(security, R.id.eh, ResetPayPwdActivity.class);
    View payConfirm = pay.findViewById(R.id.fn);
    ((TextView) pay.findViewById(R.id.fl)).setText("246810");
    ((TextView) pay.findViewById(R.id.fm)).setText("246811");
    // Differing entries must keep confirm disabled. Matching entries then finish the screen and
    // set the pay password on the server.
    assertFalse(payConfirm.isEnabled());
    ((TextView) pay.findViewById(R.id.fm)).setText("246810");
    payConfirm.performClick();
    waitUntil(pay::isFinishing);
    assertEquals("0000", ApiClient.LOVE.getApiService().checkPayPwd("246810").toBlocking().first().getCode());

    ResetAuthPwdActivity login = tap(security, R.id.ef, ResetAuthPwdActivity.class);
    // For a user with no login password yet, R.id.fc stays gone. Only the new password is entered.
    assertEquals(View.GONE, login.findViewById(R.id.fc).getVisibility());
    ((TextView) login.findViewById(R.id.fh)).setText("135790");
    ((TextView) login.findViewById(R.id.fi)).setText("135790");
    login.findViewById(R.id.fj).performClick();
    waitUntil(() -> { settle(300); return shadowOf(login).peekNextStartedActivity() != null; });
    follow(login, SignInActivity.class);
    // Signing in with the new password shows that the server accepted it.
    signIn("13700000000", "135790");
  }

  @Test public void settingsMarkNewVersionClearCacheAndLogOut() {
    signIn(DEMO, "123456");
    server.store().addVersion(1, 2, "1.1.0", 0, "新版本");
    MainActivity main = mineTab();
    File images = new File(main.getCacheDir(), DiskCache.Factory.DEFAULT_DISK_CACHE_DIR);
    // Waits for the image cache directory to hold more than one entry, so the clear below has
    // something to remove.
    waitUntil(() -> images.list() != null && images.list().length > 1);
    int[] cached = {-1};
    // Waits until two checks 300 ms apart see the same entry count. cached starts at -1, so the
    // first check never passes.
    waitUntil(() -> {
      settle(300);
      boolean done = images.list().length == cached[0];
      cached[0] = images.list().length;
      return done;
    });
    MineSettingsActivity settings = tap(main, R.id.j9, MineSettingsActivity.class);
    // R.id.ex becomes visible only once the settings screen has seen the newer version added
    // above.
    waitUntil(() -> settings.findViewById(R.id.ex).getVisibility() == View.VISIBLE);

    click(settings, R.id.et);
    confirmLatestDialog();
    assertTrue(alerted(settings, "缓存已清理"));
    // At most one entry may remain after clearing; the directory may also be gone entirely.
    waitUntil(() -> images.list() == null || images.list().length <= 1);

    // The token is kept before log-out, so the server can be asked afterwards whether it still
    // accepts it.
    String token = AuthInfoStore.getAccessToken();
    click(settings, R.id.ez);
    confirmLatestDialog();
    waitUntil(main::isFinishing);
    follow(settings, SignInActivity.class);
    assertFalse(AuthInfoStore.isLoggedIn());
    // Code "0006" shows the server rejected the token after log-out.
    assertEquals("0006", ApiClient.LOVE.getApiService().getUser(token).toBlocking().first().getCode());
  }

  @Test public void aboutChecksVersionOpensAgreementAndShowsServicePhone() {
    signIn(DEMO, "123456");
    server.store().addVersion(1, 2, "1.1.0", 0, "新版本");
    // Starts from the splash screen with a launcher intent, so the version check made at start-up
    // has already run before settings is opened.
    SplashActivity splash = start(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
    waitUntil(() -> { settle(500); return shadowOf(splash).peekNextStartedActivity() != null; });
    MainActivity main = follow(splash, MainActivity.class);
    tapMineTab(main);
    MineSettingsActivity settings = tap(main, R.id.j9, MineSettingsActivity.class);
    // Counts the dialogs shown so far, so that exactly one new update dialog can be expected from
    // opening the about screen.
    int shown = ShadowDialog.getShownDialogs().size();
    AboutActivity about = tap(settings, R.id.ey, AboutActivity.class);
    settle(0);
    assertEquals("v1.0.0", text(about, R.id.e_));
    assertEquals("v1.1.0", text(about, R.id.eb));
    assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
    assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("立即更新"));

    WebActivity agreement = tap(about, R.id.ec, WebActivity.class);
    // The agreement is opened with a URL built on the stub server's root.
    assertEquals(server.root() + "web/agreement.html", agreement.getIntent().getStringExtra("url"));
    // The dialog from R.id.ee must contain the customer service phone from the server's config.
    click(about, R.id.ee);
    assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
        .contains(server.store().config.customerServicePhone));
  }
}
