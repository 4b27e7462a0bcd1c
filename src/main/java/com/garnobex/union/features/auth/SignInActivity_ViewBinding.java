/*
 * Butter Knife binding that assigns SignInActivity's TabLayout and ViewPager fields after the
 * superclass binds its views, and nulls them again on unbind. This screen has no click bindings,
 * so there are no listeners to detach.
 */
package com.garnobex.union.features.auth;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.garnobex.union.R;
import com.garnobex.union.base.BaseActivity_ViewBinding;

public class SignInActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SignInActivity target;

  @UiThread
  public SignInActivity_ViewBinding(SignInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInActivity_ViewBinding(SignInActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing view or wrong type throws during binding.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.g4, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.g5, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SignInActivity target = this.target;
    // A null target means the bindings were already cleared, so the second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    super.unbind();
  }
}
