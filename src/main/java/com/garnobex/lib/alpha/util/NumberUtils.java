/*
 * Formats number texts to a given number of decimals with half-up rounding; text that is not a
 * number throws NumberFormatException.
 */
package com.garnobex.lib.alpha.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class NumberUtils {

  private NumberUtils() {
  }

  /**
   * Rounds half up to at most {@code scale} decimals for display, dropping trailing zeros:
   * ("1.506", 2) gives "1.51", ("1.5", 2) gives "1.5".
   */
  public static String format(String number, int scale) {
    // toPlainString avoids exponent form after stripping: ("100", 2) gives 100.00, which strips to
    // 1E+2 and prints as "100".
    return new BigDecimal(number).setScale(scale, RoundingMode.HALF_UP)
        .stripTrailingZeros().toPlainString();
  }

  /**
   * Rounds half up to exactly {@code scale} decimals: ("12.3", 2) gives "12.30".
   */
  public static String round(String number, int scale) {
    return new BigDecimal(number).setScale(scale, RoundingMode.HALF_UP).toPlainString();
  }
}
