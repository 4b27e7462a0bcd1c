/*
 * Lists one tab's orders, or search results when built with a keyword, fetching pages through
 * OrderListPresenter keyed by the id of the last record held instead of a page number. Refresh and
 * load-more make the same loadOrders call and differ only in that start id; showOrders, onMessage,
 * removeItem and markCancelled take the results. Pay opens the payment screen directly, while
 * delete and cancel go through a confirm dialog whose callback re-enters via the static handlers.
 */
package com.garnobex.union.features.orders;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.garnobex.lib.alpha.router.Router;
import com.garnobex.lib.adapter.BaseQuickAdapter;
import com.garnobex.union.api.ApiService;
import com.garnobex.union.base.BaseRecyclerFragment;
import com.garnobex.union.features.orders.presenters.OrderListPresenter;
import com.garnobex.union.features.pay.PayOrderActivity;
import com.garnobex.union.util.DialogHelper;
import com.garnobex.union.model.net.OrderRecordModel;

/**
 * 订单列表, 支持搜索
 */
public class OrdersListFragment extends BaseRecyclerFragment implements BaseQuickAdapter.LoadMoreListener,
        OrderItemListener {
    /**
     * A page shorter than this ends load-more; with 6, replies of 6 then 4 records load two pages
     * and then stop.
     */
    private static final int PAGE_SIZE = 6;

    private OrderRecordAdapter adapter;
    /**
     * 下次查询的起始id
     */
    private long lastOrderId = 0;
    /**
     * 订单类型
     */
    @ApiService.OrderType
    private int orderType;

    /**
     * 搜索关键字
     */
    private String searchKeyword;

    @Override
    public Object createPresenter() {
        return newPresenter();
    }

    public OrderListPresenter newPresenter() {
        return new OrderListPresenter();
    }

    public static OrdersListFragment newInstance(@ApiService.OrderType int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);

        OrdersListFragment fragment = new OrdersListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static OrdersListFragment newSearchInstance(@ApiService.OrderType int type, String keyword) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("search", keyword);

        OrdersListFragment fragment = new OrdersListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        showLoading();

        // 优化SwiperRefreshLayout与RV的嵌套冲突
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Refresh is enabled only while the list cannot scroll further up, so a pull
                // gesture mid-list scrolls the list instead.
                if (!recyclerView.canScrollVertically(-1)) {
                    swipeRefreshLayout.setEnabled(true);
                } else {
                    swipeRefreshLayout.setEnabled(false);
                }
            }
        });

        // Read before onRefresh, which sends both; a plain newInstance has no search argument, so
        // searchKeyword is null and goes out as an empty string.
        orderType = getArguments().getInt("type");
        searchKeyword = getArguments().getString("search");
        onRefresh();
    }

    @Override
    public void loadData() {
        // showOrders, onMessage and removeItem all use adapter, so this must have run before the
        // first result arrives.
        adapter = new OrderRecordAdapter(getActivity());
        adapter.setListener(this);
        adapter.setOnLoadMoreListener(this, recyclerView);
        delegateAdapter.addAdapter(adapter);
    }

    @Override
    protected boolean isRefreshEnabled() {
        return true;
    }

    @Override
    public void onRefresh() {
        // Resetting to 0 makes the next showOrders replace the list instead of appending to it.
        lastOrderId = 0;
        ((OrderListPresenter) getPresenter()).loadOrders(orderType,
                lastOrderId,
                PAGE_SIZE,
                TextUtils.isEmpty(searchKeyword) ? "" : searchKeyword);
    }

    @Override
    public void onLoadMore() {
        ((OrderListPresenter) getPresenter()).loadOrders(orderType,
                lastOrderId,
                PAGE_SIZE,
                TextUtils.isEmpty(searchKeyword) ? "" : searchKeyword);
    }

    @Override
    public void onMessage(String s) {
        hideRefresh();

        // The message text is not shown here; this only stops the refresh spinner and closes a
        // pending load-more so neither stays busy.
        if (adapter.isLoadingMore()) {
            adapter.loadMoreComplete();
        }
    }

    public void showOrders(OrderRecordModel model) {
        hideRefresh();

        if (adapter.isLoadingMore()) {
            adapter.loadMoreComplete();
        }

        // Trace: refresh gets 6 records ending at id 120, so the list is set and lastOrderId
        // becomes 120; load-more sends 120 and gets 4, which are appended, end load-more since 4 <
        // 6, and move lastOrderId to the fourth id. An empty reply leaves lastOrderId as it was.
        if (model.dataSize() < PAGE_SIZE) {
            adapter.loadMoreEnd();
        }
        if (0 == lastOrderId) {
            adapter.setData(model.getData());
        } else {
            adapter.addData(model.getData());
        }
        int size = model.dataSize();
        if (size > 0) {
            lastOrderId = model.getData().get(size - 1).getId();
        }

        // Decided from the adapter, not the reply, so an empty load-more page keeps earlier rows
        // on screen.
        if (adapter.getItemCount() > 0) {
            showContent();
        } else {
            showEmptyState();
        }
    }

    @Override
    public void onPayClick(OrderRecordModel.OrderRecord record, int position) {
        // The pay button opens the payment screen for that order id.
        Router.with(getActivity())
                .to(PayOrderActivity.class)
                .putLong("orderId", record.getId()).launch();
    }

    @Override
    public void onDeleteClick(OrderRecordModel.OrderRecord record, int position) {
        DialogHelper.LOVE.showDialog(getContext(), "确定删除此订单吗？",
                DeleteOrderCallback.create(this, record, position)
        );
    }

    static void onDeleteDialogClick(OrdersListFragment fragment, OrderRecordModel.OrderRecord record, int position,
            MaterialDialog dialog, DialogAction action) {
        // Only the positive button deletes; the position is the one captured when the dialog
        // opened.
        if (action == DialogAction.POSITIVE) {
            ((OrderListPresenter) fragment.getPresenter()).deleteOrder(record.getId(), position);
        }
    }

    @Override
    public void onCancelClick(OrderRecordModel.OrderRecord record, int position) {
        DialogHelper.LOVE.showDialog(getContext(), "确定取消此订单吗？",
                CancelOrderCallback.create(this, record, position)
        );
    }

    static void onCancelDialogClick(OrdersListFragment fragment, OrderRecordModel.OrderRecord record, int position,
            MaterialDialog dialog, DialogAction action) {
        if (action == DialogAction.POSITIVE) {
            ((OrderListPresenter) fragment.getPresenter()).cancelOrder(record, position);
        }
    }

    public void removeItem(int position) {
        adapter.remove(position);

        // Removing the last row switches to the empty state.
        if (adapter.getItemCount() > 0) {
            showContent();
        } else {
            showEmptyState();
        }
    }

    public void markCancelled(OrderRecordModel.OrderRecord record, int position) {
        // Other tabs leave the row as is; here a copy of the record with status 7 replaces the row
        // at position.
        if (orderType == 0 || orderType == 1) {
            // 有可能在"全部"或"待付款"的tab操作, 其它tab不要有任何变化
            adapter.updateRecord(OrderRecordModel.OrderRecord.newBuilder(record)
                    .status(7)
                    .build(), position);
        }
    }
}
