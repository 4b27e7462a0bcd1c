/*
 * Holds 29 tags, three special ones first and then one per letter, and gives each an equal band of
 * the padded height. A touch maps the finger's y to a band index through indexAt. choose reports
 * and shows a tag only when that index changes, and release hides the overlay and clears the
 * highlight when the gesture ends. chosen and pressed are the only state onDraw reads.
 */
package com.garnobex.lib.citypicker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.garnobex.lib.citypicker.helper.IndexTagUtils;

/**
 * The index tags of the city list ("当前", "定位", "最近", then A to Z), drawn top to bottom. Touching
 * or sliding over a tag reports it and shows it in the overlay until the finger lifts.
 */
public class SideLetterBar extends View {

    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);
    }

    private static final int COLOR_NORMAL = 0xFF8C8C8C;
    private static final int COLOR_CHOSEN = 0xFF333333;
    private static final int COLOR_PRESSED_BACKGROUND = 0x1A000000;

    private final String[] letters;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int chosen = -1;
    private boolean pressed;
    private TextView overlay;
    private OnLetterChangedListener onLetterChangedListener;

    public SideLetterBar(Context context) {
        this(context, null);
    }

    public SideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Indexes 0 to 2 hold the special tags and index 3 + i holds the letter 'A' + i, the order
        // indexAt relies on.
        letters = new String[3 + 26];
        letters[0] = IndexTagUtils.getIndexTag("0");
        letters[1] = IndexTagUtils.getIndexTag("1");
        letters[2] = IndexTagUtils.getIndexTag("2");
        for (int i = 0; i < 26; i++) {
            letters[3 + i] = IndexTagUtils.getIndexTag(String.valueOf((char) ('A' + i)));
        }
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOverlay(TextView overlay) {
        this.overlay = overlay;
    }

    public void setOnLetterChangedListener(OnLetterChangedListener listener) {
        onLetterChangedListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pressed) {
            canvas.drawColor(COLOR_PRESSED_BACKGROUND);
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        float slot = (float) height / letters.length;
        // Example: 580px of padded height gives bands of 580 / 29 = 20px, so the size is 16px
        // unless 12sp converts to less.
        float baseSize = Math.min(slot * 0.8f, sp(12));
        float centerX = getPaddingLeft() + width / 2f;
        for (int i = 0; i < letters.length; i++) {
            // Reset for every tag, because the shrink below changes the shared paint.
            paint.setTextSize(baseSize);
            float textWidth = paint.measureText(letters[i]);
            // Two-character tags shrink to fit the bar's width.
            if (textWidth > width) {
                // Scales the size by width over text width. For example, 16px text measuring 40px
                // in a 30px bar drops to 12px.
                paint.setTextSize(baseSize * width / textWidth);
            }
            paint.setColor(i == chosen ? COLOR_CHOSEN : COLOR_NORMAL);
            paint.setTypeface(i == chosen ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            Paint.FontMetrics metrics = paint.getFontMetrics();
            // ascent is negative, so subtracting half of ascent plus descent moves the baseline
            // down and centres the glyphs in band i.
            float baseline = getPaddingTop() + slot * i + slot / 2f - (metrics.ascent + metrics.descent) / 2f;
            canvas.drawText(letters[i], centerX, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressed = true;
                choose(indexAt(event.getY()));
                // Returning true on down is what makes the following move and up events arrive
                // here.
                return true;
            case MotionEvent.ACTION_MOVE:
                choose(indexAt(event.getY()));
                return true;
            case MotionEvent.ACTION_UP:
                release();
                // Lets accessibility services and click listeners see the lift as a click.
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private int indexAt(float y) {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (height <= 0) {
            return 0;
        }
        // Example: a padded height of 580 and y 100 below the top padding give 100 / 580 * 29 = 5.
        // Touches above or below the bar clamp to the first or last tag.
        int index = (int) ((y - getPaddingTop()) / height * letters.length);
        return Math.max(0, Math.min(letters.length - 1, index));
    }

    private void choose(int index) {
        // Sliding within one band sends no repeated callbacks.
        if (index == chosen) {
            return;
        }
        chosen = index;
        String letter = letters[index];
        if (onLetterChangedListener != null) {
            onLetterChangedListener.onLetterChanged(letter);
        }
        if (overlay != null) {
            overlay.setText(letter);
            overlay.setVisibility(VISIBLE);
        }
        invalidate();
    }

    private void release() {
        pressed = false;
        // Reset to -1 so a new touch on the same tag is reported again.
        chosen = -1;
        if (overlay != null) {
            overlay.setVisibility(GONE);
        }
        invalidate();
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value,
                getResources().getDisplayMetrics());
    }
}
