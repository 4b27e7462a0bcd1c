// Stand-in for the AMap location SDK (device service): takes the platform's last known fix and names its city with Geocoder.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;

import java.util.List;
import java.util.Locale;

public class AMapLocationClient {

  private static final int ERROR_NO_PERMISSION = 12;
  private static final int ERROR_NO_FIX = 13;
  private static final long INTERVAL_MS = 2000L;

  private final Context context;
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private final Runnable locateRunnable = this::locate;
  private AMapLocationClientOption option = new AMapLocationClientOption();
  private AMapLocationListener listener;
  /** Bumped by start and stop (main thread), so answers of an earlier run are dropped. */
  private int run;

  public AMapLocationClient(Context context) {
    Context application = context.getApplicationContext();
    this.context = application != null ? application : context;
  }

  public void setLocationOption(AMapLocationClientOption option) {
    this.option = option == null ? new AMapLocationClientOption() : option;
  }

  public void setLocationListener(AMapLocationListener listener) {
    this.listener = listener;
  }

  public void startLocation() {
    run++;
    mainHandler.removeCallbacks(locateRunnable);
    mainHandler.post(locateRunnable);
  }

  public void stopLocation() {
    run++;
    mainHandler.removeCallbacks(locateRunnable);
  }

  private void locate() {
    final int thisRun = run;
    if (!hasPermission()) {
      deliver(thisRun, failure(ERROR_NO_PERMISSION));
      return;
    }
    // This stub reads only the newest location the platform has cached and never asks for a fresh
    // one, so a device with no cached fix gets ERROR_NO_FIX on every run; the AMap SDK takes its
    // own fixes by GPS and network.
    Location fix = lastKnownFix();
    if (fix == null) {
      deliver(thisRun, failure(ERROR_NO_FIX));
      return;
    }
    geocode(thisRun, new AMapLocation(fix));
  }

  private boolean hasPermission() {
    return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
        == PackageManager.PERMISSION_GRANTED
        || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
        == PackageManager.PERMISSION_GRANTED;
  }

  /** The newest last known fix of the providers the mode allows. */
  private Location lastKnownFix() {
    LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    if (manager == null) {
      return null;
    }
    AMapLocationClientOption.AMapLocationMode mode = option.getLocationMode();
    Location best = null;
    for (String provider : manager.getAllProviders()) {
      boolean gps = LocationManager.GPS_PROVIDER.equals(provider);
      if ((mode == AMapLocationClientOption.AMapLocationMode.Device_Sensors && !gps)
          || (mode == AMapLocationClientOption.AMapLocationMode.Battery_Saving && gps)) {
        continue;
      }
      try {
        Location location = manager.getLastKnownLocation(provider);
        if (location != null && (best == null || location.getTime() > best.getTime())) {
          best = location;
        }
      } catch (SecurityException | IllegalArgumentException ignored) {
        // This provider gives nothing; the others may.
      }
    }
    return best;
  }

  /** Names the fix's city when a Geocoder answers, then delivers on the main thread. */
  private void geocode(final int thisRun, final AMapLocation location) {
    if (!Geocoder.isPresent()) {
      deliver(thisRun, location);
      return;
    }
    final Geocoder geocoder = new Geocoder(context, Locale.SIMPLIFIED_CHINESE);
    final double latitude = location.getLatitude();
    final double longitude = location.getLongitude();
    if (Build.VERSION.SDK_INT >= 33) {
      try {
        geocoder.getFromLocation(latitude, longitude, 1, new Geocoder.GeocodeListener() {
          @Override public void onGeocode(List<Address> addresses) {
            named(thisRun, location, cityOf(addresses));
          }

          @Override public void onError(String errorMessage) {
            named(thisRun, location, "");
          }
        });
      } catch (RuntimeException e) {
        named(thisRun, location, "");
      }
      return;
    }
    new Thread(() -> {
      String city = "";
      try {
        city = cityOf(geocoder.getFromLocation(latitude, longitude, 1));
      } catch (Exception ignored) {
        // No answer: the city stays empty.
      }
      named(thisRun, location, city);
    }, "AMapLocationClient-geocode").start();
  }

  private void named(final int thisRun, final AMapLocation location, final String city) {
    mainHandler.post(() -> {
      location.setCity(city);
      deliver(thisRun, location);
    });
  }

  private static String cityOf(List<Address> addresses) {
    if (addresses == null || addresses.isEmpty()) {
      return "";
    }
    Address address = addresses.get(0);
    if (address.getLocality() != null) {
      return address.getLocality();
    }
    return address.getSubAdminArea() != null ? address.getSubAdminArea() : "";
  }

  private static AMapLocation failure(int errorCode) {
    AMapLocation location = new AMapLocation("");
    location.setErrorCode(errorCode);
    return location;
  }

  /** Runs on the main thread. */
  private void deliver(int thisRun, AMapLocation location) {
    if (thisRun != run) {
      return;
    }
    if (listener != null) {
      listener.onLocationChanged(location);
    }
    if (thisRun == run && !option.isOnceLocation()) {
      mainHandler.postDelayed(locateRunnable, INTERVAL_MS);
    }
  }
}
