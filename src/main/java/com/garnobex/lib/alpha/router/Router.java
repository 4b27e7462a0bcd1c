/*
 * Fluent builder for launching an activity. with wraps the source activity and a fresh Intent, to
 * sets the target class and the put methods add extras. launch starts the activity, for a result
 * when a request code was set.
 */
package com.garnobex.lib.alpha.router;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import java.util.ArrayList;

public final class Router {

  private final Activity from;
  private final Intent intent = new Intent();
  /**
   * -1 means no result is wanted; any code of 0 or more switches launch to startActivityForResult.
   */
  private int requestCode = -1;

  private Router(Activity from) {
    this.from = from;
  }

  public static Router with(Activity from) {
    return new Router(from);
  }

  public Router to(Class<?> target) {
    intent.setClass(from, target);
    return this;
  }

  public Router putString(String key, String value) {
    // A key used twice keeps the last value.
    intent.putExtra(key, value);
    return this;
  }

  public Router putInt(String key, int value) {
    intent.putExtra(key, value);
    return this;
  }

  public Router putLong(String key, long value) {
    intent.putExtra(key, value);
    return this;
  }

  public Router putBoolean(String key, boolean value) {
    intent.putExtra(key, value);
    return this;
  }

  public Router putParcelable(String key, Parcelable value) {
    intent.putExtra(key, value);
    return this;
  }

  public Router putParcelableArrayList(String key, ArrayList<? extends Parcelable> value) {
    intent.putParcelableArrayListExtra(key, value);
    return this;
  }

  public Router requestCode(int requestCode) {
    this.requestCode = requestCode;
    return this;
  }

  public void launch() {
    if (requestCode >= 0) {
      from.startActivityForResult(intent, requestCode);
    } else {
      from.startActivity(intent);
    }
  }
}
