/*
 * Binds the pager and the bottom navigation views into MainActivity's fields, and clears them
 * again on unbind. The one-argument constructor uses the window's decor view as the search root.
 * findRequiredViewAsType throws if either id is missing or has another type. unbind may run only
 * once.
 */
package com.garnobex.union.features.main;

import android.support.annotation.UiThread;
import android.view.View;

import com.garnobex.lib.bottomnavigation.AHBottomNavigation;
import com.garnobex.lib.bottomnavigation.AHBottomNavigationViewPager;
import com.garnobex.union.R;
import com.garnobex.union.base.BaseActivity_ViewBinding;

import butterknife.internal.Utils;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    super(target, source);

    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.eo, "field 'viewPager'", AHBottomNavigationViewPager.class);
    target.bottomNavigation = Utils.findRequiredViewAsType(source, R.id.ep, "field 'bottomNavigation'", AHBottomNavigation.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind hits the null check and throws
    // instead of clearing twice.
    this.target = null;

    target.viewPager = null;
    target.bottomNavigation = null;

    super.unbind();
  }
}
