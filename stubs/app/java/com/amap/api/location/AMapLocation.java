// Stand-in for the AMap location SDK (device service): a platform fix with an error code and a city name.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

  private int errorCode;
  private String city = "";

  public AMapLocation(String provider) {
    super(provider);
  }

  public AMapLocation(Location location) {
    super(location);
  }

  public int getErrorCode() {
    return errorCode;
  }

  void setErrorCode(int errorCode) {
    this.errorCode = errorCode;
  }

  public String getCity() {
    return city;
  }

  void setCity(String city) {
    this.city = city == null ? "" : city;
  }

  @Override public String toString() {
    return "AMapLocation{errorCode=" + errorCode + ", latitude=" + getLatitude()
        + ", longitude=" + getLongitude() + ", city='" + city + "', provider=" + getProvider() + '}';
  }
}
