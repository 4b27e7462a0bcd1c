/*
 * Date patterns in SimpleDateFormat syntax, as read by DateUtils.
 */
package com.garnobex.lib.alpha.util;

public final class DateFormats {

  public static final String YYYY_MM_DD = "yyyy-MM-dd";
  public static final String YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";

  private DateFormats() {
  }
}
