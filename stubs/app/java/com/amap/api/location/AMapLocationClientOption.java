// Stand-in for the AMap location SDK (device service): which providers to use and whether to locate once.
package com.amap.api.location;

public class AMapLocationClientOption {

  public enum AMapLocationMode {
    Battery_Saving, Device_Sensors, Hight_Accuracy
  }

  private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
  private boolean onceLocation;

  public AMapLocationClientOption setLocationMode(AMapLocationMode locationMode) {
    this.locationMode = locationMode == null ? AMapLocationMode.Hight_Accuracy : locationMode;
    return this;
  }

  public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
    this.onceLocation = onceLocation;
    return this;
  }

  AMapLocationMode getLocationMode() {
    return locationMode;
  }

  boolean isOnceLocation() {
    return onceLocation;
  }
}
