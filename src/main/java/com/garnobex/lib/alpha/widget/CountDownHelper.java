/*
 * Rebuilds a platform CountDownTimer on every start and resume, because that timer cannot itself
 * be paused. finishAt holds the elapsed-realtime deadline of the running timer. pause turns that
 * deadline into millisLeft, and resume starts a fresh timer for what is left, with the same
 * interval.
 */
package com.garnobex.lib.alpha.widget;

import android.os.CountDownTimer;
import android.os.SystemClock;

/**
 * A CountDownTimer that can be paused and resumed. Callbacks arrive on the thread that called
 * start or resume, which must have a Looper (the main thread in practice).
 */
public abstract class CountDownHelper {

  private final long millisInFuture;
  private final long interval;

  private CountDownTimer timer;
  private long finishAt;
  private long millisLeft;
  private boolean paused;

  public CountDownHelper(long millisInFuture, long interval) {
    this.millisInFuture = millisInFuture;
    this.interval = interval;
  }

  public abstract void onTick(long millisUntilFinished);

  public abstract void onFinish();

  public void start() {
    cancel();
    run(millisInFuture);
  }

  public void cancel() {
    paused = false;
    if (timer != null) {
      timer.cancel();
      timer = null;
    }
  }

  public void pause() {
    if (timer != null) {
      timer.cancel();
      timer = null;
      // Example: a 10000 ms countdown paused 3500 ms after it started gives 6500. The clamp keeps
      // the value at 0 if the deadline has already passed.
      millisLeft = Math.max(0, finishAt - SystemClock.elapsedRealtime());
      paused = true;
    }
  }

  public void resume() {
    if (paused) {
      paused = false;
      run(millisLeft);
    }
  }

  private void run(long millis) {
    finishAt = SystemClock.elapsedRealtime() + millis;
    timer = new CountDownTimer(millis, interval) {
      @Override public void onTick(long millisUntilFinished) {
        CountDownHelper.this.onTick(millisUntilFinished);
      }

      @Override public void onFinish() {
        // Cleared before the callback, so a pause after finishing finds no timer and does nothing.
        timer = null;
        CountDownHelper.this.onFinish();
      }
    }.start();
  }
}
