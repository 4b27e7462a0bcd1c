/*
 * Base for list screens: a RecyclerView driven by a DelegateAdapter, an XStateController that
 * switches between loading, content, empty and error views, and an optional SwipeRefreshLayout.
 * initView wires these, then calls the initAdapter hook and the abstract loadData. Subclasses add
 * their sub-adapters to delegateAdapter in initAdapter and report results through the show methods
 * or onMessage.
 */
package com.garnobex.union.base;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xstatecontroller.XStateController;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.garnobex.lib.alpha.mvp.IPresenter;
import com.garnobex.union.R;

public abstract class BaseRecyclerFragment<BP extends IPresenter> extends BaseFragment<BP>
    implements SwipeRefreshLayout.OnRefreshListener {

  /**
   * Filled by the view binding, so these ids must exist in the layout that getLayoutId returns.
   */
  @BindView(R.id.hz) protected RecyclerView recyclerView;
  @BindView(R.id.hy) protected XStateController stateController;
  @BindView(R.id.hx) protected SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Created in initView and null before it runs.
   */
  protected DelegateAdapter delegateAdapter;

  /**
   * The adapter is attached before loadData runs, so loaded items have a delegateAdapter to go
   * into. Refresh is configured after the first load is requested.
   */
  @Override public void initView(Bundle savedInstanceState) {
    VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(context);
    delegateAdapter = new DelegateAdapter(virtualLayoutManager);
    recyclerView.setLayoutManager(virtualLayoutManager);
    recyclerView.setAdapter(delegateAdapter);
    // Retrying from the error view goes through onRefresh. Subclasses must therefore reload in
    // onRefresh even when pull-to-refresh is disabled.
    stateController.getErrorView().setOnClickListener(ErrorRetryListener.create(this));
    initAdapter();
    loadData();
    setupRefresh();
  }

  @Override public int getLayoutId() {
    return R.layout.bk;
  }

  /**
   * Runs after loadData, so no listener is set when the first load starts. With refresh off, the
   * layout stays disabled and pulling does nothing.
   */
  private void setupRefresh() {
    if (isRefreshEnabled()) {
      swipeRefreshLayout.setEnabled(true);
      swipeRefreshLayout.setOnRefreshListener(this);
      swipeRefreshLayout.setColorSchemeResources(R.color.ag);
    } else {
      swipeRefreshLayout.setEnabled(false);
    }
  }

  /**
   * Pull-to-refresh is off by default. Subclasses return true to enable it.
   */
  protected boolean isRefreshEnabled() {
    return false;
  }

  /**
   * Reads the state straight from the SwipeRefreshLayout, so it stays correct however the
   * indicator was started.
   */
  protected boolean isRefreshing() {
    return swipeRefreshLayout.isRefreshing();
  }

  /**
   * Only changes the indicator when its state differs, so repeated calls do nothing.
   */
  protected void showRefresh() {
    if (!isRefreshing()) {
      swipeRefreshLayout.setRefreshing(true);
    }
  }

  protected void hideRefresh() {
    if (isRefreshing()) {
      swipeRefreshLayout.setRefreshing(false);
    }
  }

  /**
   * These three only switch the state controller and, unlike onMessage, leave the refresh
   * indicator alone.
   */
  public void showLoading() {
    stateController.showLoading();
  }

  public void showContent() {
    stateController.showContent();
  }

  public void showEmptyState() {
    stateController.showEmpty();
  }

  /**
   * Any message stops the refresh indicator before the state controller is updated.
   */
  @Override public void onMessage(String message) {
    hideRefresh();
    stateController.showError();
  }

  /**
   * Empty by default. It runs after the adapter is attached and before loadData.
   */
  protected void initAdapter() {
  }

  /**
   * 加载数据
   */
  protected abstract void loadData();
}
