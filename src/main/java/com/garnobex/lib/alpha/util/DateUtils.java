/*
 * Parses server date texts, reads calendar fields from them and reformats them. Each call builds a
 * new SimpleDateFormat, so no formatter is shared between threads.
 */
package com.garnobex.lib.alpha.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts read here are the server's {@link DateFormats#YYYY_MM_DD_HH_MM_SS}.
 */
public final class DateUtils {

  private DateUtils() {
  }

  public static int getMonth(String dateTime) {
    return currentMonth(parse(dateTime));
  }

  public static int getYear(String dateTime) {
    return currentYear(parse(dateTime));
  }

  /**
   * 1 for January.
   */
  public static int currentMonth(Date date) {
    // Calendar.MONTH counts from 0, hence the + 1.
    return calendarOf(date).get(Calendar.MONTH) + 1;
  }

  public static int currentYear(Date date) {
    return calendarOf(date).get(Calendar.YEAR);
  }

  public static String format(String dateTime, String pattern) {
    return new SimpleDateFormat(pattern, Locale.CHINA).format(parse(dateTime));
  }

  private static Date parse(String dateTime) {
    try {
      return new SimpleDateFormat(DateFormats.YYYY_MM_DD_HH_MM_SS, Locale.CHINA).parse(dateTime);
    } catch (ParseException e) {
      // Text not in the server pattern, such as one with no time part, ends here as an unchecked
      // IllegalArgumentException.
      throw new IllegalArgumentException("Not a date: " + dateTime, e);
    }
  }

  private static Calendar calendarOf(Date date) {
    // Uses the default time zone, the same one the parser used.
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(date);
    return calendar;
  }
}
