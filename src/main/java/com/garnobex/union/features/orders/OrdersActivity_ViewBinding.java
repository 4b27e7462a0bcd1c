/*
 * Assigns OrdersActivity's four bound fields from views under a root view once the base binding
 * has run, and unbind nulls them so the activity drops those references.
 */
package com.garnobex.union.features.orders;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.garnobex.union.R;
import com.garnobex.union.base.BaseActivity_ViewBinding;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

public class OrdersActivity_ViewBinding extends BaseActivity_ViewBinding {
    private OrdersActivity target;

    @UiThread
    public OrdersActivity_ViewBinding(OrdersActivity target) {
        // With no root given, the window's decor view is searched, covering the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrdersActivity_ViewBinding(OrdersActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, naming
        // the field in the message.
        target.tabs = Utils.findRequiredViewAsType(source, R.id.cm, "field 'tabs'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.er, "field 'viewpager'", ViewPager.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.f3, "field 'searchView'", MaterialSearchView.class);
        target.searchResultView = Utils.findRequiredViewAsType(source, R.id.f4, "field 'searchResultView'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        OrdersActivity target = this.target;
        // A second unbind throws; base bindings are released only after this class's own fields
        // are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabs = null;
        target.viewpager = null;
        target.searchView = null;
        target.searchResultView = null;

        super.unbind();
    }
}
