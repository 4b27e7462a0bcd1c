// Stand-in for the Alerter library (not served): a banner at the top of the activity's content that hides after its duration or a tap.
package com.tapadoo.alerter;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class Alerter {

  private static final long DEFAULT_DURATION = 3000L;
  private static final int FALLBACK_COLOR = 0xFFFF4081;

  private static Alerter current;

  private final Activity activity;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Runnable hideRunnable = new Runnable() {
    @Override public void run() {
      hide();
    }
  };
  private String text = "";
  private long duration = DEFAULT_DURATION;
  private OnHideAlertListener onHideListener;
  private TextView banner;
  private Application.ActivityLifecycleCallbacks lifecycleCallbacks;
  private boolean shown;
  private boolean hidden;

  private Alerter(Activity activity) {
    this.activity = activity;
  }

  public static Alerter create(Activity activity) {
    return new Alerter(activity);
  }

  public Alerter setText(String text) {
    this.text = text == null ? "" : text;
    return this;
  }

  public Alerter setDuration(long duration) {
    this.duration = duration;
    return this;
  }

  public Alerter setOnHideListener(OnHideAlertListener listener) {
    this.onHideListener = listener;
    return this;
  }

  public void show() {
    if (Looper.myLooper() != Looper.getMainLooper()) {
      handler.post(new Runnable() {
        @Override public void run() {
          show();
        }
      });
      return;
    }
    if (shown) {
      return;
    }
    shown = true;
    if (current != null) {
      current.hide();
    }
    ViewGroup content = activity == null ? null
        : (ViewGroup) activity.findViewById(android.R.id.content);
    if (content == null || activity.isFinishing()) {
      // Nothing to show on; the listener still runs, once, on the main thread.
      handler.post(hideRunnable);
      return;
    }
    current = this;
    banner = buildBanner();
    // The banner goes into the activity's content view, so it sits below any window action bar;
    // Alerter adds its alert to the window's decor view, over the whole screen.
    content.addView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
    lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
      @Override public void onActivityDestroyed(Activity destroyed) {
        if (destroyed == activity) {
          hide();
        }
      }

      @Override public void onActivityCreated(Activity a, Bundle state) { }

      @Override public void onActivityStarted(Activity a) { }

      @Override public void onActivityResumed(Activity a) { }

      @Override public void onActivityPaused(Activity a) { }

      @Override public void onActivityStopped(Activity a) { }

      @Override public void onActivitySaveInstanceState(Activity a, Bundle state) { }
    };
    activity.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
    handler.postDelayed(hideRunnable, Math.max(0L, duration));
  }

  private TextView buildBanner() {
    float density = activity.getResources().getDisplayMetrics().density;
    int padding = (int) (16 * density);
    TextView view = new TextView(activity);
    view.setText(text);
    view.setTextColor(0xFFFFFFFF);
    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
    view.setPadding(padding, padding, padding, padding);
    view.setBackgroundColor(accentColor());
    view.setClickable(true);
    view.setOnClickListener(v -> hide());
    return view;
  }

  private int accentColor() {
    TypedValue value = new TypedValue();
    if (activity.getTheme().resolveAttribute(android.support.v7.appcompat.R.attr.colorAccent, value, true)
        && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
      return value.data;
    }
    return FALLBACK_COLOR;
  }

  private void hide() {
    if (hidden) {
      return;
    }
    hidden = true;
    handler.removeCallbacks(hideRunnable);
    if (banner != null && banner.getParent() instanceof ViewGroup) {
      ((ViewGroup) banner.getParent()).removeView(banner);
    }
    if (lifecycleCallbacks != null) {
      activity.getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
    }
    if (current == this) {
      current = null;
    }
    if (onHideListener != null) {
      onHideListener.onHide();
    }
  }
}
