/*
 * Builds its background and text colours once, at construction, from the text colour the theme or
 * attributes gave. The background is a StateListDrawable of three stroked rounded rectangles, and
 * the text gets a matching ColorStateList.
 */
package com.garnobex.lib.alpha.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * A button with rounded corners and a border in its text color. Pressed adds a light fill of that
 * color; disabled turns border and text gray.
 */
public class RoundCornerBorderButton extends AppCompatButton {

  private static final int DISABLED_COLOR = 0xFFBDBDBD;
  private static final int PRESSED_FILL_ALPHA = 0x33;

  public RoundCornerBorderButton(Context context) {
    super(context);
    init();
  }

  public RoundCornerBorderButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public RoundCornerBorderButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    // Read after super has applied the attributes. A later setTextColor replaces the text colours
    // but not the border, which stays fixed from here.
    int color = getCurrentTextColor();
    // Keeps the RGB and sets alpha to 0x33 (51 of 255, about 20%), so 0xFF2196F3 becomes
    // 0x332196F3.
    int pressedFill = Color.argb(PRESSED_FILL_ALPHA, Color.red(color), Color.green(color),
        Color.blue(color));

    StateListDrawable background = new StateListDrawable();
    // States match first to last. Disabled comes first so it wins even while pressed, and the
    // empty set is the catch-all at the end.
    background.addState(new int[] {-android.R.attr.state_enabled},
        shape(DISABLED_COLOR, Color.TRANSPARENT));
    background.addState(new int[] {android.R.attr.state_pressed}, shape(color, pressedFill));
    background.addState(new int[0], shape(color, Color.TRANSPARENT));
    setBackground(background);

    setTextColor(new ColorStateList(
        new int[][] {new int[] {-android.R.attr.state_enabled}, new int[0]},
        new int[] {DISABLED_COLOR, color}));
  }

  private GradientDrawable shape(int strokeColor, int fillColor) {
    float density = getResources().getDisplayMetrics().density;
    GradientDrawable shape = new GradientDrawable();
    shape.setShape(GradientDrawable.RECTANGLE);
    shape.setCornerRadius(4 * density);
    // The stroke is about 1dp in whole pixels but never under 1px. Density 0.75 gives 1, and
    // density 2.625 gives 3.
    shape.setStroke(Math.max(1, Math.round(density)), strokeColor);
    shape.setColor(fillColor);
    return shape;
  }
}
