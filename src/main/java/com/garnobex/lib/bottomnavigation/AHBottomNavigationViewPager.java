/*
 * A ViewPager that ignores all touch input until setPagingEnabled(true) is called, so it neither
 * swipes nor takes touches away from its children; its pages can still be changed from code
 * through the inherited ViewPager methods.
 */
package com.garnobex.lib.bottomnavigation;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class AHBottomNavigationViewPager extends ViewPager {

    /**
     * Defaults to false, so a pager inflated from layout cannot be swiped until it is enabled.
     */
    private boolean pagingEnabled = false;

    public AHBottomNavigationViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false while disabled reports the event as unhandled, so it goes back up to the
        // parent.
        return pagingEnabled ? super.onTouchEvent(event) : false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Never intercepting while disabled lets child views receive every touch.
        return pagingEnabled ? super.onInterceptTouchEvent(event) : false;
    }

    /**
     * Enable/Disable paging for viewPager
     *
     * @param enabled should enable
     */
    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }
}
