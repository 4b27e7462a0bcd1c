/*
 * Shared base for the app's Robolectric tests: one ApiServer serves every test, and each test
 * begins with a reset store and fresh library singletons. Activities are started through start()
 * so that @After can destroy them, and follow() moves to the next screen by taking the intent the
 * previous one queued. The server answers on real threads while the app's callbacks are posted to
 * the paused main looper. waitUntil() and settle() therefore alternate real sleeps with draining
 * that looper, and any assertion on server-driven UI has to go through them.
 */
package com.garnobex.union;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.garnobex.union.api.ApiClient;
import com.garnobex.union.features.auth.AuthInfoStore;
import com.garnobex.union.model.net.AuthModel;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import stubserver.ApiServer;

/**
 * Runs the app under Robolectric against the API stand-in server, which starts once on a free
 * loopback port; the app's one setting (api.root) points at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

  /**
   * Built once when the class loads and shared by every subclass. Port 0 lets the system pick a
   * free port.
   */
  protected static final ApiServer server = startServer();

  private static final List<ActivityController<?>> started = new ArrayList<>();

  private static ApiServer startServer() {
    ApiServer started = ApiServer.start(0);
    // Set before any test builds an activity, so the app's requests reach this server.
    System.setProperty("api.root", started.root());
    return started;
  }

  /**
   * Also resets library singletons that outlive a test: ButterKnife's static click debounce flag
   * (a re-enabling post dropped when an earlier test ended would swallow every later click) and
   * Glide, whose caches would stay in an earlier test's folders, and FileProvider, whose roots
   * would too.
   */
  @Before public void resetServer() throws Exception {
    // Restores the store, so users, codes and sign-ins made by one test are gone in the next.
    // AuthTest also calls this mid-test to make a token it already saved fail.
    server.reset();
    Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
    enabled.setAccessible(true);
    enabled.set(null, true);
    Glide.tearDown();
    // FileProvider keeps its path roots in this private static map. Clearing it makes the next use
    // read them again for the current test.
    Field roots = FileProvider.class.getDeclaredField("sCache");
    roots.setAccessible(true);
    ((Map<?, ?>) roots.get(null)).clear();
    if (Boolean.getBoolean("test.log")) {
      ShadowLog.stream = System.out;
    }
  }

  /**
   * The test's activities end, so that requests they started deliver nothing to the next test;
   * subscribers of earlier tests' activities must not receive this test's events.
   */
  @After public void resetEventBus() throws Exception {
    for (ActivityController<?> controller : started) {
      controller.destroy();
    }
    started.clear();
    // Nulling the default instance makes the next EventBus.getDefault() build a new bus with no
    // subscribers.
    Field field = EventBus.class.getDeclaredField("defaultInstance");
    field.setAccessible(true);
    field.set(null, null);
  }

  /** Runs the main looper, letting background requests finish, until the condition holds. */
  protected static void waitUntil(BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 15000;
    // The condition is checked first, so one that already holds returns without running the
    // looper. The 15-second limit is measured in wall-clock time, not looper time.
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > end) {
        throw new AssertionError("condition not reached in time");
      }
      // idle() runs the tasks due now without moving the clock. The 20 ms real sleep gives server
      // and network threads time to deliver.
      shadowOf(Looper.getMainLooper()).idle();
      sleep(20);
    }
  }

  /** Lets pending requests come back, then advances the clock by the given time. */
  protected static void settle(long millis) {
    // Ten rounds of idling with 30 ms sleeps give about 300 ms of real time for responses to post
    // back before the clock moves. settle(0) therefore only drains.
    for (int i = 0; i < 10; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      sleep(30);
    }
    // Runs the delayed tasks that come due within the given time. For example, a tick posted 1000
    // ms ahead runs during settle(1000) but not during settle(0).
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  protected static void sleep(long millis) {
    try {
      Thread.sleep(millis);
    } catch (InterruptedException e) {
      throw new RuntimeException(e);
    }
  }

  protected static <A extends Activity> A start(Class<A> type, Intent intent) {
    // setup() takes the activity through create, start and resume and makes it visible, so its
    // views are laid out when this returns.
    ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
    started.add(controller);
    return controller.get();
  }

  /** The controller that started the activity, to move it through its lifecycle. */
  protected static ActivityController<?> controller(Activity activity) {
    // Throws NoSuchElementException for an activity that was not started through start().
    return started.stream().filter(c -> c.get() == activity).findFirst().get();
  }

  /** Starts the activity that the given one asked for last, as the system would. */
  @SuppressWarnings("unchecked")
  protected static <A extends Activity> A follow(Activity from, Class<A> expected) {
    // getNextStartedActivity removes the intent it returns, so a second follow from the same
    // activity sees the next request, or none.
    Intent next = shadowOf(from).getNextStartedActivity();
    if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
      throw new AssertionError("expected " + expected.getSimpleName() + " but got " + next);
    }
    return start(expected, next);
  }

  /** Signs a user in through the app's API client and stores the auth as sign-in does. */
  protected static void signIn(String mobile, String password) {
    // Blocks the test thread on the server's answer. Any code other than "0000" counts as a
    // refusal.
    AuthModel model = ApiClient.LOVE.getApiService().signInWithPwd(mobile, password, 4, 0)
        .toBlocking().first();
    if (!"0000".equals(model.getCode())) {
      throw new AssertionError("sign-in refused: " + model.getCode());
    }
    AuthInfoStore.saveAuth(model.single());
  }

  /** Waits for a dialog with buttons (not a progress dialog) to show. */
  protected static void waitForDialog() {
    waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
        && ShadowDialog.getLatestDialog().isShowing()
        && ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE)
            .getVisibility() == View.VISIBLE);
  }

  /** Taps the given button of the dialog shown last. */
  protected static void press(DialogAction action) {
    ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(action).performClick();
    // settle(0) runs whatever the click posted before the caller checks the result.
    settle(0);
  }

  /** The texts of the activity's screen, joined with "|". */
  protected static String screen(Activity activity) {
    return String.join("|", texts(activity.getWindow().getDecorView()));
  }

  /** Every text shown on the screen, in layout order. */
  protected static List<String> texts(View root) {
    List<String> out = new ArrayList<>();
    collect(root, out);
    return out;
  }

  private static void collect(View view, List<String> out) {
    // A hidden view's whole subtree is skipped, so texts under a GONE or INVISIBLE parent never
    // appear.
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    // Buttons, edit fields and other TextView subclasses count too, and empty texts are left out.
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      out.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), out);
      }
    }
  }
}
