/*
 * Static app-wide values that other classes read and write directly; nothing here synchronizes
 * them. The request code and the two keys go with the city picker launch in HomeFragment. latitude
 * and longitude stay empty strings until a location fix arrives. The ratios are width over height:
 * 750/300 is 2.5, 750/334 about 2.25 and 250/167 about 1.5.
 */
package com.garnobex.union;

/**
 * versionName and versionDownloadDir are set by the Application at start; the city fields change
 * with the city picker and the location fix.
 */
public class AppConfig {

  public static final String apiPath = "api/";
  public static final String qrCodeApiPath = "api/shop_qrcode/";

  public static String versionName = "";
  public static String versionDownloadDir = "";

  public static final int cityPickerRequestCode = 1001;
  public static final String currentCityKey = "KEY_CURRENT_CITY";
  public static final String currentDistrictKey = "KEY_CURRENT_DISTRICT";

  public static String currentCity = "深圳市";
  public static String currentDistrict = "";
  public static String latitude = "";
  public static String longitude = "";

  public static final float bannerAspectRatio = 750f / 300f;
  public static final float adAspectRatio = 750f / 334f;
  public static final float adItemAspectRatio = 250f / 167f;
  public static final float categoryAspectRatio = 750f / 300f;
  public static final float categoryGridAspectRatio = 750f / 300f;
  public static final float industryItemAspectRatio = 1f;
}
