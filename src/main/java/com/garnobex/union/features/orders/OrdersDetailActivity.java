/*
 * Shows one order: the id comes from the launching intent, OrderDetailPresenter loads it at start
 * and on every pull-to-refresh, and showOrder takes the loaded record. showOrder fills a header
 * view and a product list inside a state controller and, for status 0 or 1, shows a pay button
 * whose debounced clicks open the payment screen and close this one. A null record instead shows a
 * message whose dismissal finishes the activity.
 */
package com.garnobex.union.features.orders;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import cn.droidlover.xrecyclerview.XRecyclerView;
import cn.droidlover.xstatecontroller.XStateController;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.garnobex.lib.alpha.router.Router;
import com.garnobex.lib.alpha.widget.RoundCornerBorderButton;
import com.garnobex.union.R;
import com.garnobex.union.base.BaseActivity;
import com.garnobex.union.features.orders.presenters.OrderDetailPresenter;
import com.garnobex.union.features.pay.PayOrderActivity;
import com.garnobex.union.util.DialogHelper;
import com.garnobex.union.model.net.OrderRecordModel;
import com.garnobex.union.widget.OrderDetailHeaderView;

import rx.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * 订单详情
 */
public class OrdersDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.f7)
    XRecyclerView orderDetailProductRecycler;
    @BindView(R.id.f6)
    XStateController xStateController;
    @BindView(R.id.f8)
    RoundCornerBorderButton orderDetailPaySubmitBtn;
    @BindView(R.id.f5)
    SwipeRefreshLayout swipeRefreshLayout;
    private OrderProductAdapter productAdapter;
    private OrderDetailHeaderView headerView;

    /**
     * Package-private so the static onPayClick can pass it to the payment screen; 0 when the
     * intent carries no id.
     */
    long orderId;

    @Override
    public Object createPresenter() {
        // onRefresh casts getPresenter() to OrderDetailPresenter, so this must keep returning that
        // type.
        return newPresenter();
    }

    public OrderDetailPresenter newPresenter() {
        return new OrderDetailPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setToolbarTitle("订单详情");

        orderDetailProductRecycler.setLayoutManager(new LinearLayoutManager(context));
        productAdapter = new OrderProductAdapter(context);
        orderDetailProductRecycler.setAdapter(productAdapter);
        headerView = new OrderDetailHeaderView(context);
        // Added as a recycler header, so the record's summary scrolls above the product rows.
        orderDetailProductRecycler.addHeaderView(headerView);

        swipeRefreshLayout.setColorSchemeResources(R.color.ag);
        swipeRefreshLayout.setOnRefreshListener(this);

        orderId = getIntent().getLongExtra("orderId", 0);
        // The first load reuses the refresh path, so orderId must be read before this call.
        onRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.a_;
    }

    public void showOrder(OrderRecordModel.OrderRecord record) {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }

        if (record == null) {
            DialogHelper.LOVE.showMessage(context, "未找到订单信息或此订单不属于你!",
                    FinishDialogCallback.create(this));
            return;
        }

        headerView.setUpView(record);

        // Only status 0 or 1 shows the pay button; other statuses leave its visibility as the
        // layout set it. debounce lets a click through only after 150 ms with no further click, so
        // a burst of taps yields one event.
        if (record.getStatus() == 0 || record.getStatus() == 1) {
            orderDetailPaySubmitBtn.setVisibility(View.VISIBLE);
            com.jakewharton.rxbinding.view.RxView.clicks(orderDetailPaySubmitBtn)
                    .debounce(150, TimeUnit.MILLISECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(PayClickAction.create(this));
        }

        productAdapter.setData(record.getProductData());

        xStateController.showContent();
    }

    static void onOrderMissingDialogClick(OrdersDetailActivity activity, MaterialDialog dialog,
            DialogAction action) {
        // Any button finishes the screen; dialog and action are not consulted.
        activity.finish();
    }

    static void onPayClick(OrdersDetailActivity activity, Void v) {
        Router.with(activity.context)
                .to(PayOrderActivity.class)
                .putLong("orderId", activity.orderId)
                .launch();
        // Finishing here means leaving the payment screen does not return to this detail page.
        activity.finish();
    }

    @Override
    public void onRefresh() {
        ((OrderDetailPresenter) getPresenter()).loadOrderDetail(orderId);
    }
}
