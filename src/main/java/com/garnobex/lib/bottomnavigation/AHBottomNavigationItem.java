/*
 * Stores only resource ids and resolves them against the Context passed to each getter, so the
 * caller's theme and configuration decide what comes back.
 */
package com.garnobex.lib.bottomnavigation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;

/**
 * One tab of AHBottomNavigation: its title, its icon and the colour it takes when selected.
 */
public class AHBottomNavigationItem {

    @StringRes
    private final int titleRes;
    @DrawableRes
    private final int iconRes;
    @ColorRes
    private final int colorRes;

    /**
     * Ids are stored as given. An invalid one fails only when a getter is called.
     */
    public AHBottomNavigationItem(@StringRes int titleRes, @DrawableRes int iconRes, @ColorRes int colorRes) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.colorRes = colorRes;
    }

    public String getTitle(Context context) {
        return context.getString(titleRes);
    }

    public Drawable getDrawable(Context context) {
        return ContextCompat.getDrawable(context, iconRes);
    }

    public int getColor(Context context) {
        // Resolved on every call, so AHBottomNavigation rereads the colour at each repaint.
        return ContextCompat.getColor(context, colorRes);
    }
}
