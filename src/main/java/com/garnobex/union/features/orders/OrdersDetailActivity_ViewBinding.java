/*
 * Assigns OrdersDetailActivity's four bound fields from views under a root view after the base
 * binding runs, and unbind nulls them again so the activity stops holding those views.
 */
package com.garnobex.union.features.orders;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerView;
import cn.droidlover.xstatecontroller.XStateController;

import com.garnobex.lib.alpha.widget.RoundCornerBorderButton;
import com.garnobex.union.R;
import com.garnobex.union.base.BaseActivity_ViewBinding;

public class OrdersDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    private OrdersDetailActivity target;

    @UiThread
    public OrdersDetailActivity_ViewBinding(OrdersDetailActivity target) {
        // With no root given, the window's decor view is searched, covering the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrdersDetailActivity_ViewBinding(OrdersDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the found view has another type,
        // naming the field in the message.
        target.orderDetailProductRecycler = Utils.findRequiredViewAsType(source, R.id.f7, "field 'orderDetailProductRecycler'", XRecyclerView.class);
        target.xStateController = Utils.findRequiredViewAsType(source, R.id.f6, "field 'xStateController'", XStateController.class);
        target.orderDetailPaySubmitBtn = Utils.findRequiredViewAsType(source, R.id.f8, "field 'orderDetailPaySubmitBtn'", RoundCornerBorderButton.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.f5, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        OrdersDetailActivity target = this.target;
        // Calling unbind twice throws; base bindings are released only after this class's own
        // fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.orderDetailProductRecycler = null;
        target.xStateController = null;
        target.orderDetailPaySubmitBtn = null;
        target.swipeRefreshLayout = null;

        super.unbind();
    }
}
