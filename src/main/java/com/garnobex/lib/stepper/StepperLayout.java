/*
 * Stacks a row of numbered step titles above a pager showing the fragments of a
 * FragmentStepAdapter. setAdapter installs the fragments, and initSteps then builds the tabs from
 * the same adapter's view models. Every move goes through showStep, which turns the pager,
 * repaints the tabs and then tells the newly current step it was selected. That last call waits
 * one post when the step's fragment does not exist yet. notifySelected checks the pager position
 * again, so a late post never reaches a step the user has left.
 */
package com.garnobex.lib.stepper;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnobex.lib.bottomnavigation.AHBottomNavigationViewPager;
import com.garnobex.lib.stepper.adapter.FragmentStepAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of numbered step titles over a pager of the step fragments. The pager does not swipe: the
 * steps change through nextStep, which asks the current step to verify first, or through
 * setCurrentStepPosition.
 */
public class StepperLayout extends LinearLayout {

  private static final int COLOR_ACTIVE = 0xFF2196F3;
  private static final int COLOR_INACTIVE = 0xFFBDBDBD;
  private static final int TEXT_ACTIVE = 0xDE000000;
  private static final int TEXT_INACTIVE = 0xFF9E9E9E;

  private final LinearLayout tabRow;
  private final AHBottomNavigationViewPager pager;
  private final List<TextView> tabNumbers = new ArrayList<>();
  private final List<TextView> tabTitles = new ArrayList<>();

  private FragmentStepAdapter adapter;

  public StepperLayout(Context context) {
    this(context, null);
  }

  public StepperLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);

    tabRow = new LinearLayout(context);
    tabRow.setOrientation(HORIZONTAL);
    tabRow.setGravity(Gravity.CENTER_VERTICAL);
    tabRow.setPadding(dp(16), dp(12), dp(16), dp(12));
    addView(tabRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

    pager = new AHBottomNavigationViewPager(context, null);
    pager.setId(View.generateViewId());
    // Zero height with weight 1 makes the pager fill whatever the tab row leaves.
    addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
  }

  public void setAdapter(FragmentStepAdapter adapter) {
    this.adapter = adapter;
    pager.setAdapter(adapter);
    // The pager makes its first fragment at its first layout, so the first step is told after it.
    post(new Runnable() {
      @Override
      public void run() {
        // Reads the position when the post runs, so it reports whichever step is current by then.
        notifySelected(getCurrentStepPosition());
      }
    });
  }

  /**
   * Builds the tab row from the adapter's view models; call it after setAdapter.
   */
  public void initSteps() {
    tabRow.removeAllViews();
    tabNumbers.clear();
    tabTitles.clear();
    // adapter must already be set, because this dereferences it without a check.
    int count = adapter.getCount();
    for (int i = 0; i < count; i++) {
      // Lines go only between tabs, so n steps give n - 1 lines that share the leftover width
      // equally.
      if (i > 0) {
        View line = new View(getContext());
        line.setBackgroundColor(COLOR_INACTIVE);
        LayoutParams lineParams = new LayoutParams(0, dp(1), 1f);
        lineParams.setMargins(dp(8), 0, dp(8), 0);
        tabRow.addView(line, lineParams);
      }
      tabRow.addView(createTab(adapter.getViewModel(i).getTitle()));
    }
    updateTabs();
  }

  /**
   * The step titles take no taps, as the app asks.
   */
  public void setEnableTabClick(boolean enabled) {
  }

  public int getCurrentStepPosition() {
    return pager.getCurrentItem();
  }

  public void setCurrentStepPosition(int position) {
    showStep(position);
  }

  /**
   * Moves to the following step when the current one verifies; otherwise hands it the error and
   * stays. The last step has nowhere to go.
   */
  public void nextStep() {
    if (adapter == null) {
      return;
    }
    int position = getCurrentStepPosition();
    Step step = adapter.findStep(position);
    // With no step object for the current page yet, the call is ignored rather than queued.
    if (step == null) {
      return;
    }
    VerificationError error = step.verifyStep();
    if (error != null) {
      step.onError(error);
      return;
    }
    // On the last step, verification still runs and errors still reach onError, but nothing moves.
    if (position < adapter.getCount() - 1) {
      showStep(position + 1);
    }
  }

  private void showStep(final int position) {
    // Out-of-range positions, including ones from setCurrentStepPosition, are ignored.
    if (adapter == null || position < 0 || position >= adapter.getCount()) {
      return;
    }
    pager.setCurrentItem(position, true);
    // Repaints right after the smooth scroll starts, so the tabs change before the page finishes
    // moving.
    updateTabs();
    // An existing step hears onSelected at once. Otherwise its fragment is expected after the next
    // layout, so the call waits one post.
    if (adapter.findStep(position) != null) {
      notifySelected(position);
    } else {
      post(new Runnable() {
        @Override
        public void run() {
          notifySelected(position);
        }
      });
    }
  }

  private void notifySelected(int position) {
    // A queued call is dropped if the user moved to another step before it ran.
    if (adapter == null || position != getCurrentStepPosition()) {
      return;
    }
    Step step = adapter.findStep(position);
    if (step != null) {
      step.onSelected();
    }
  }

  private View createTab(CharSequence title) {
    LinearLayout tab = new LinearLayout(getContext());
    tab.setOrientation(HORIZONTAL);
    tab.setGravity(Gravity.CENTER_VERTICAL);

    TextView number = new TextView(getContext());
    number.setGravity(Gravity.CENTER);
    number.setTextColor(Color.WHITE);
    number.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
    tab.addView(number, new LayoutParams(dp(24), dp(24)));

    TextView titleView = new TextView(getContext());
    titleView.setText(title);
    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    titleView.setSingleLine(true);
    LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    titleParams.leftMargin = dp(6);
    tab.addView(titleView, titleParams);

    tabNumbers.add(number);
    tabTitles.add(titleView);
    return tab;
  }

  private void updateTabs() {
    int current = getCurrentStepPosition();
    for (int i = 0; i < tabNumbers.size(); i++) {
      TextView number = tabNumbers.get(i);
      // Steps before the current one show a check mark and the rest show their 1-based number.
      // With current index 2 of 4, the circles read check, check, 3, 4.
      number.setText(i < current ? "\u2713" : String.valueOf(i + 1));
      GradientDrawable circle = new GradientDrawable();
      circle.setShape(GradientDrawable.OVAL);
      // The current and earlier circles are blue and later ones grey. Only the current title is
      // dark and bold.
      circle.setColor(i <= current ? COLOR_ACTIVE : COLOR_INACTIVE);
      number.setBackground(circle);

      TextView title = tabTitles.get(i);
      title.setTextColor(i == current ? TEXT_ACTIVE : TEXT_INACTIVE);
      title.setTypeface(null, i == current ? Typeface.BOLD : Typeface.NORMAL);
    }
  }

  private int dp(float value) {
    return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
        getResources().getDisplayMetrics()));
  }
}
