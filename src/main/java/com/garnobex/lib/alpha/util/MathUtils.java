/*
 * Decimal rounding of doubles through BigDecimal.
 */
package com.garnobex.lib.alpha.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class MathUtils {

  private MathUtils() {
  }

  /**
   * roundingMode is one of the BigDecimal.ROUND_* constants.
   */
  public static double round(double value, int scale, int roundingMode) {
    // valueOf goes through the double's shortest decimal text, so 2.675 rounds half up to 2.68; an
    // unknown mode number throws IllegalArgumentException.
    return BigDecimal.valueOf(value).setScale(scale, RoundingMode.valueOf(roundingMode))
        .doubleValue();
  }
}
