/*
 * A full-size layout with three tabs above a content area and a dimming mask. Tapping a tab opens
 * the menu: it shows that tab's fragment in the content area and fades the mask in. onClick sets
 * currentTabPosition and then calls showMenu, which compares it with lastTabPosition to decide
 * whether the selected tab and fragment must switch. setFragments must run before the tabs are
 * used if fragments are to appear, and it registers this view with each MenuFragment, so a
 * finished choice calls onSelectionDone and closes the menu. Tapping the mask also closes it.
 */
package com.garnobex.lib.menu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.util.Pair;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.ArrayList;
import java.util.List;

public class DropDownMenuView extends RelativeLayout implements View.OnClickListener, SelectionDoneListener {

  private TextView tabSort;
  private TextView tabCategory;
  private TextView tabDistance;
  private FrameLayout menuContentTop;
  private LinearLayout menuContentBottom;
  private RelativeLayout menuTabLayout;

  /**
   * Tab shown most recently, or -1 before any tab has opened; hideMenu leaves it unchanged, so
   * reopening the same tab skips the switch.
   */
  private int lastTabPosition = -1;
  /**
   * Tab of the open menu (0 category, 1 distance, 2 sort), or -1 while the menu is closed.
   */
  private int currentTabPosition = -1;
  /**
   * Indexed by tab position, so fragment 0 belongs to the category tab.
   */
  private List<Fragment> fragments = new ArrayList<>();
  private FragmentManager fragmentManager;
  /**
   * Handle to the latest mask fade-out, kept so showMenu can stop it.
   */
  private YoYo.YoYoString maskFadeOut;

  private OnMenuShowListener menuShowListener;
  private OnTabSelectedListener tabSelectedListener;

  public void setTabSort(String title) {
    this.tabSort.setText(title);
  }

  public void setTabCategory(String title) {
    this.tabCategory.setText(title);
  }

  public void setTabDistance(String title) {
    this.tabDistance.setText(title);
  }

  public void resetTabTitles() {
    this.tabSort.setText("离我最近");
    this.tabDistance.setText("全城");
    this.tabCategory.setText("全部分类");
  }

  public DropDownMenuView(Context context) {
    super(context);
    initView(context);
  }

  public DropDownMenuView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public DropDownMenuView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public DropDownMenuView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initView(context);
  }

  public void setOnMenuShowListener(OnMenuShowListener listener) {
    menuShowListener = listener;
  }

  public void setOnTabSelectedListener(OnTabSelectedListener listener) {
    tabSelectedListener = listener;
  }

  public int getCurrentTabPosition() {
    return currentTabPosition;
  }

  /**
   * when a menu is complete of an option selection, this will trigger a menu-hide-event to the menu
   */
  @Override public void onSelectionDone(Pair<Integer, Integer> positions) {
    // The positions are only logged; closing the menu does not depend on them.
    timber.log.Timber.d("onSelectedDone first: " + positions.first + " ,second: " + positions.second + " ,currentTabPosition: "
        + currentTabPosition);
    hideMenu();
  }

  /**
   * events relative to the tabs and the background mask
   */
  @Override public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.menu_content_bottom) {
      hideMenu();
    } else if (id == R.id.tab_category) {
      // This position mapping is shared by selectTab, deselectTab and the fragment list.
      currentTabPosition = 0;
      showMenu();
    } else if (id == R.id.tab_distance) {
      currentTabPosition = 1;
      showMenu();
    } else if (id == R.id.tab_sort) {
      currentTabPosition = 2;
      showMenu();
    }
  }

  private void initView(Context context) {
    // Attaches the inflated layout to this view, so the findViewById lookups below search it.
    LayoutInflater.from(context).inflate(R.layout.view_drop_down_menu, this, true);
    setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

    tabSort = (TextView) findViewById(R.id.tab_sort);
    tabCategory = (TextView) findViewById(R.id.tab_category);
    tabDistance = (TextView) findViewById(R.id.tab_distance);

    menuContentTop = (FrameLayout) findViewById(R.id.menu_content_top);
    menuContentBottom = (LinearLayout) findViewById(R.id.menu_content_bottom);
    menuTabLayout = (RelativeLayout) findViewById(R.id.menu_tab_layout);

    tabSort.setOnClickListener(this);
    tabCategory.setOnClickListener(this);
    tabDistance.setOnClickListener(this);
    menuContentBottom.setOnClickListener(this);
  }

  public void setFragments(FragmentManager fm, List<Fragment> fragments) {
    // A null or empty list leaves the fragment manager unset, so later tab switches change only
    // the tab states.
    if (fragments == null || fragments.size() == 0) {
      return;
    }
    this.fragments = fragments;
    this.fragmentManager = fm;
    // Needs at least three fragments. All are added hidden to the content area under tags tab0 to
    // tab2, and onTabChanged reveals them one at a time.
    fm.beginTransaction()
        .add(getContentResId(), fragments.get(0), "tab0").hide(fragments.get(0))
        .add(getContentResId(), fragments.get(1), "tab1").hide(fragments.get(1))
        .add(getContentResId(), fragments.get(2), "tab2").hide(fragments.get(2))
        .commit();

    // 添加事件监听器
    for (Fragment fragment : fragments) {
      // Only MenuFragment pages can report a finished choice that closes the menu.
      if (fragment instanceof MenuFragment) {
        MenuFragment menuFragment = (MenuFragment) fragment;
        menuFragment.addListener(this);
      }
    }

  }

  /**
   * @param current current tab position
   * @param last    last tab position
   */
  private void onTabChanged(int current, int last) {
    timber.log.Timber.d("onTabSelected current " + current + " , last " + last);
    // With no previous tab there is nothing to hide or deselect.
    if (last == -1) {
      selectTab(current);
      if (fragmentManager != null) {
        fragmentManager.beginTransaction().show(this.fragments.get(current)).commit();
      }
    } else {
      // Example: moving from category to distance, (1, 0), deselects tab 0, selects tab 1, and in
      // one transaction hides fragment 0 and shows fragment 1.
      deselectTab(last);
      selectTab(current);
      if (fragmentManager != null) {
        fragmentManager.beginTransaction()
            .hide(this.fragments.get(last))
            .show(this.fragments.get(current)).commit();
      }
    }

  }

  private void selectTab(int tabPosition) {
    // Positions outside 0 to 2, such as -1, change nothing.
    switch (tabPosition) {
      case 0:
        tabCategory.setSelected(true);
        break;
      case 1:
        tabDistance.setSelected(true);
        break;
      case 2:
        tabSort.setSelected(true);
        break;
    }
  }

  private void deselectTab(int tabPosition) {
    switch (tabPosition) {
      case 0:
        tabCategory.setSelected(false);
        break;
      case 1:
        tabDistance.setSelected(false);
        break;
      case 2:
        tabSort.setSelected(false);
        break;
    }
  }

  private int getContentResId() {
    return R.id.menu_content_top;
  }

  private void showMenu() {
    // The mask fades in only from GONE. It is made visible at animation start so the fade can be
    // seen. A fade-out still running is stopped first, and its end makes the mask GONE.
    if (maskFadeOut != null) {
      maskFadeOut.stop(false);
    }
    if (menuContentBottom.getVisibility() == View.GONE) {
      YoYo.with(Techniques.FadeIn).duration(100)
          .pivot(Float.MAX_VALUE, Float.MAX_VALUE).withListener(new AnimatorListenerAdapter() {
        @Override public void onAnimationStart(Animator animation) {
          menuContentBottom.setVisibility(View.VISIBLE);
        }
      }).playOn(menuContentBottom);
    }

    // Listeners hear "shown" on every tab tap, even a repeat of the same tab.
    if (menuShowListener != null) {
      menuShowListener.onMenuShowChanged(true);
    }

    // Example: open category, close, then tap category again. Current 0 equals last 0, so only the
    // mask returns and the earlier fragment stays as it was. Tapping distance instead slides the
    // content down and switches the tab.
    if (lastTabPosition == -1 || currentTabPosition != lastTabPosition) {
      YoYo.with(Techniques.FadeInDown).duration(300)
          .pivot(Float.MAX_VALUE, Float.MAX_VALUE).playOn(menuContentTop);

      onTabChanged(currentTabPosition, lastTabPosition);

      if (tabSelectedListener != null) {
        tabSelectedListener.onTabSelected(currentTabPosition, lastTabPosition);
      }

      // Updated only after onTabChanged, which needs the old value to hide the previous fragment.
      lastTabPosition = currentTabPosition;
    }
  }

  public void hideMenu() {
    // Marks the menu closed. lastTabPosition, the selected tab and the shown fragment are left as
    // they are, and only the mask fades out.
    currentTabPosition = -1;

    // Keeping this handle lets a quick reopen stop the fade before it sets the mask to GONE.
    maskFadeOut = YoYo.with(Techniques.FadeOut).duration(300)
        .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
        .withListener(new AnimatorListenerAdapter() {
          @Override public void onAnimationEnd(Animator animation) {
            menuContentBottom.setVisibility(View.GONE);
          }
        }).playOn(menuContentBottom);

    if (menuShowListener != null) {
      menuShowListener.onMenuShowChanged(false);
    }
  }

  public interface OnMenuShowListener {
    void onMenuShowChanged(boolean show);
  }

  public interface OnTabSelectedListener {
    void onTabSelected(int currentTabPosition, int lastTabPosition);
  }
}
