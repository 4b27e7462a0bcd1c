/*
 * Assigns MineAccountActivity's tab layout and view pager from the source view, where a missing or
 * wrongly typed view makes the lookup throw. unbind clears both fields and then unbinds the base
 * class, and it may be called only once per binding.
 */
package com.garnobex.union.features.mine;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.garnobex.union.R;
import com.garnobex.union.base.BaseActivity_ViewBinding;

public class MineAccountActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MineAccountActivity target;

    @UiThread
    public MineAccountActivity_ViewBinding(MineAccountActivity target) {
        // Without an explicit source, views are looked up in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineAccountActivity_ViewBinding(MineAccountActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tabs = Utils.findRequiredViewAsType(source, R.id.cm, "field 'tabs'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.er, "field 'viewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MineAccountActivity target = this.target;
        // target is set to null on the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabs = null;
        target.viewpager = null;

        super.unbind();
    }
}
