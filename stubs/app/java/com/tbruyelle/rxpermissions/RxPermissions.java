// Stand-in for the RxPermissions library (not served): asks the platform for runtime permissions through a headless support fragment.
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

public class RxPermissions {

  private static final String FRAGMENT_TAG = "com.tbruyelle.rxpermissions.PermissionsFragment";

  private final Activity activity;
  private final Handler mainHandler = new Handler(Looper.getMainLooper());

  public RxPermissions(Activity activity) {
    this.activity = activity;
  }

  /** Emits true when every permission is granted, then completes. */
  public Observable<Boolean> request(final String... permissions) {
    return requestEach(permissions).toList().map(results -> {
      for (Permission permission : results) {
        if (!permission.granted) {
          return false;
        }
      }
      return true;
    });
  }

  /** Emits one Permission per name, in the order given, on the main thread, then completes. */
  public Observable<Permission> requestEach(final String... permissions) {
    return Observable.unsafeCreate(new Observable.OnSubscribe<Permission>() {
      @Override public void call(final Subscriber<? super Permission> subscriber) {
        // Posted so that no fragment transaction runs inside the caller's own lifecycle step.
        mainHandler.post(() -> ask(permissions, subscriber));
      }
    });
  }

  private void ask(final String[] permissions, final Subscriber<? super Permission> subscriber) {
    List<String> missing = new ArrayList<>();
    for (String permission : permissions) {
      if (!isGranted(permission)) {
        missing.add(permission);
      }
    }
    PermissionsFragment fragment = missing.isEmpty() ? null : findFragment();
    if (fragment == null) {
      emit(permissions, new HashMap<String, Boolean>(), subscriber);
      return;
    }
    fragment.request(missing.toArray(new String[0]), results -> emit(permissions, results, subscriber));
  }

  private PermissionsFragment findFragment() {
    // In this stub, an activity that is not a FragmentActivity, or one that is finishing, never
    // gets a prompt, so emit reports missing permissions as not granted; RxPermissions asks
    // through a fragment of any Activity.
    if (!(activity instanceof FragmentActivity) || activity.isFinishing()) {
      return null;
    }
    FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
    if (manager.isDestroyed()) {
      return null;
    }
    PermissionsFragment fragment = (PermissionsFragment) manager.findFragmentByTag(FRAGMENT_TAG);
    if (fragment == null) {
      fragment = new PermissionsFragment();
      manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
    }
    return fragment;
  }

  private void emit(String[] permissions, Map<String, Boolean> results,
      Subscriber<? super Permission> subscriber) {
    for (String permission : permissions) {
      if (subscriber.isUnsubscribed()) {
        return;
      }
      Boolean result = results.get(permission);
      boolean granted = result != null ? result : isGranted(permission);
      boolean rationale =
          !granted && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
      subscriber.onNext(new Permission(permission, granted, rationale));
    }
    if (!subscriber.isUnsubscribed()) {
      subscriber.onCompleted();
    }
  }

  private boolean isGranted(String permission) {
    return ContextCompat.checkSelfPermission(activity, permission)
        == PackageManager.PERMISSION_GRANTED;
  }

  interface ResultCallback {
    void onResult(Map<String, Boolean> results);
  }

  /** Receives the platform's answer; kept public for the fragment manager to re-create it. */
  public static class PermissionsFragment extends Fragment {

    private final SparseArray<ResultCallback> pending = new SparseArray<>();
    private int nextRequestCode = 1;

    void request(String[] permissions, ResultCallback callback) {
      int requestCode = nextRequestCode;
      nextRequestCode = nextRequestCode % 0xff + 1;
      pending.put(requestCode, callback);
      requestPermissions(permissions, requestCode);
    }

    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions,
        int[] grantResults) {
      ResultCallback callback = pending.get(requestCode);
      if (callback == null) {
        return;
      }
      pending.remove(requestCode);
      Map<String, Boolean> results = new HashMap<>();
      for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
        results.put(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
      }
      callback.onResult(results);
    }
  }
}
