/*
 * Holds the string codes a response may carry as shared constants; each constant's value is its
 * own literal, and the class has no methods.
 */
package com.garnobex.union.api;

import android.support.v4.util.ArrayMap;

import java.util.Map;

public final class ErrorCodes {

  private static final Map<String, Integer> codeMap = new ArrayMap<>();
  public static final String CODE_0000 = "0000";
  public static final String CODE_0001 = "0001";
  public static final String CODE_0002 = "0002";
  public static final String CODE_0003 = "0003";
  public static final String CODE_0004 = "0004";
  public static final String CODE_0005 = "0005";
  public static final String CODE_0006 = "0006";
  public static final String CODE_0010 = "0010";
  /**
   * Codes with a letter prefix share the same string space as the four-digit ones, so compare them
   * as strings, not numbers.
   */
  public static final String CODE_C0001 = "C0001";
  public static final String CODE_C0002 = "C0002";
  public static final String CODE_C0003 = "C0003";
  public static final String CODE_C0004 = "C0004";
  public static final String CODE_A0003 = "A0003";
}
