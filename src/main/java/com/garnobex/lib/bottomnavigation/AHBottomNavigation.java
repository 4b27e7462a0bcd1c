/*
 * Builds one vertical icon-and-title tab per item inside a 56dp row. Four parallel lists (items,
 * tabs, icons, titles) share one index per tab. updateTabs repaints every tab from currentItem
 * whenever that changes, and taps pass through onTabClicked, where the listener can veto the
 * change. When translucent navigation is asked for and the window really has that flag, the bar
 * adds bottom padding equal to the system navigation bar's height.
 */
package com.garnobex.lib.bottomnavigation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom tab bar: one tab per item, icon over title. The selected tab takes its item's colour,
 * the others are grey. A tap goes to the listener first and selects the tab only if it agrees.
 */
public class AHBottomNavigation extends FrameLayout {

    public enum TitleState {
        ALWAYS_SHOW
    }

    public interface OnTabSelectedListener {
        /**
         * @return true to select the tapped tab, false to keep the current one
         */
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private static final int COLOR_INACTIVE = 0xFF9E9E9E;

    private final LinearLayout tabContainer;
    private final List<AHBottomNavigationItem> items = new ArrayList<>();
    private final List<View> tabs = new ArrayList<>();
    private final List<ImageView> icons = new ArrayList<>();
    private final List<TextView> titles = new ArrayList<>();

    private OnTabSelectedListener tabSelectedListener;
    private int currentItem = 0;
    private boolean translucentNavigationEnabled;

    public AHBottomNavigation(Context context) {
        this(context, null);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Paints white only when the layout attributes gave no background, so an XML background
        // wins.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        ViewCompat.setElevation(this, dp(8));
        tabContainer = new LinearLayout(context);
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        // The row is fixed at 56dp and pinned to the top, so bottom padding added for the
        // navigation bar sits under the tabs rather than squeezing them.
        addView(tabContainer, new LayoutParams(LayoutParams.MATCH_PARENT, dp(56), Gravity.TOP));
    }

    public void addItems(List<AHBottomNavigationItem> newItems) {
        // Appends to the items already held, then rebuilds every tab from scratch. currentItem is
        // kept, so the same index stays selected.
        items.addAll(newItems);
        tabContainer.removeAllViews();
        // The view lists are cleared before the loop because createTab appends to them. Index i in
        // each list must match items.get(i).
        tabs.clear();
        icons.clear();
        titles.clear();
        for (int i = 0; i < items.size(); i++) {
            // Width 0 with weight 1 splits the row evenly; for example, four tabs on a 1080px row
            // get 270px each.
            tabContainer.addView(createTab(i, items.get(i)),
                    new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        updateTabs();
    }

    /**
     * Under a translucent navigation bar the tabs keep clear of it by padding the bar's height.
     */
    public void setTranslucentNavigationEnabled(boolean enabled) {
        translucentNavigationEnabled = enabled;
        // Only the bottom padding changes. Turning the option off sets the bottom to 0, since
        // navigationBarInset then returns 0.
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), navigationBarInset());
    }

    /**
     * Titles always show, the one state the app sets.
     */
    public void setTitleState(TitleState titleState) {
    }

    /**
     * The bar stays in place while the content scrolls, as the app asks.
     */
    public void setBehaviorTranslationEnabled(boolean enabled) {
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        tabSelectedListener = listener;
    }

    @Override
    public void setSoundEffectsEnabled(boolean soundEffectsEnabled) {
        super.setSoundEffectsEnabled(soundEffectsEnabled);
        for (View tab : tabs) {
            tab.setSoundEffectsEnabled(soundEffectsEnabled);
        }
    }

    private View createTab(final int position, AHBottomNavigationItem item) {
        Context context = getContext();
        LinearLayout tab = new LinearLayout(context);
        tab.setOrientation(LinearLayout.VERTICAL);
        tab.setGravity(Gravity.CENTER);
        // Copies the bar's current sound setting; setSoundEffectsEnabled updates tabs made
        // earlier.
        tab.setSoundEffectsEnabled(isSoundEffectsEnabled());
        String title = item.getTitle(context);
        tab.setContentDescription(title);

        ImageView icon = new ImageView(context);
        Drawable drawable = item.getDrawable(context);
        if (drawable != null) {
            // mutate gives this tab its own drawable state, so tinting it does not tint other
            // users of the same resource. wrap lets setTint work on older platforms.
            icon.setImageDrawable(DrawableCompat.wrap(drawable.mutate()));
        }
        tab.addView(icon, new LinearLayout.LayoutParams(dp(24), dp(24)));

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        titleView.setSingleLine(true);
        titleView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = dp(2);
        tab.addView(titleView, titleParams);

        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onTabClicked(position);
            }
        });

        tabs.add(tab);
        icons.add(icon);
        titles.add(titleView);
        return tab;
    }

    private void onTabClicked(int position) {
        // A tap on the current tab still reaches the listener, with wasSelected true.
        boolean wasSelected = position == currentItem;
        // With no listener every tap selects. With one, false leaves currentItem and the colours
        // untouched.
        if (tabSelectedListener == null || tabSelectedListener.onTabSelected(position, wasSelected)) {
            currentItem = position;
            updateTabs();
        }
    }

    private void updateTabs() {
        for (int i = 0; i < tabs.size(); i++) {
            boolean selected = i == currentItem;
            int color = selected ? items.get(i).getColor(getContext()) : COLOR_INACTIVE;
            // This is the wrapped drawable set in createTab, so the tint recolours only this icon.
            // Tabs whose item had no drawable skip the tint.
            Drawable icon = icons.get(i).getDrawable();
            if (icon != null) {
                DrawableCompat.setTint(icon, color);
            }
            TextView title = titles.get(i);
            title.setTextColor(color);
            tabs.get(i).setSelected(selected);
        }
    }

    private int navigationBarInset() {
        Activity activity = findActivity();
        if (!translucentNavigationEnabled || activity == null) {
            return 0;
        }
        int flags = activity.getWindow().getAttributes().flags;
        // The window must really be translucent at the bottom. Otherwise the system bar takes its
        // own space and no padding is needed.
        if ((flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION) == 0) {
            return 0;
        }
        // Looks the height up in the platform's own resources. getIdentifier returns 0 when the
        // name is absent, which gives no padding.
        int id = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    private Activity findActivity() {
        Context context = getContext();
        // A view can hold a themed wrapper rather than the Activity, so base contexts are
        // unwrapped until an Activity turns up or the chain ends.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }
}
