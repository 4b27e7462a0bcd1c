/*
 * Color helper that sets a color's alpha channel from a fraction.
 */
package com.garnobex.lib.alpha.util;

import android.support.annotation.ColorInt;

public final class ColorUtil {

  private ColorUtil() {
  }

  /**
   * Replaces the alpha of color; alpha runs from 0 (transparent) to 1 (opaque).
   */
  @ColorInt public static int applyAlpha(float alpha, @ColorInt int color) {
    // Alpha is clamped to 0..1 and scaled to 0..255: 0.5 gives round(127.5) = 128, so the top byte
    // is 0x80, and 1.5 clamps to 255.
    int value = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255);
    return (value << 24) | (color & 0x00FFFFFF);
  }
}
