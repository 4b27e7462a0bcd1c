/*
 * Activity base that sets the layout, binds ButterKnife, creates the presenter and attaches it
 * when it implements IPresenter, optionally registers with EventBus, and then calls initView.
 * onDestroy undoes these in reverse order before the platform teardown.
 */
package com.garnobex.lib.alpha.mvp;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.MenuRes;
import android.support.annotation.Nullable;
import android.view.Menu;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.EventBus;

public abstract class MvpActivity<P> extends RxAppCompatActivity implements IView {

  /**
   * All three fields hold this activity.
   */
  protected Activity context;
  protected Activity activity;
  protected Activity mActivity;

  private P presenter;
  private Unbinder unbinder;

  @SuppressWarnings("unchecked")
  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    context = this;
    activity = this;
    mActivity = this;
    setContentView(getLayoutId());
    // Binding needs the inflated views, so it comes after setContentView.
    unbinder = ButterKnife.bind(this);
    // The presenter is attached before initView, so initView can use getPresenter with a view
    // already set. A null presenter fails the instanceof test and is skipped.
    presenter = createPresenter();
    if (presenter instanceof IPresenter) {
      ((IPresenter<IView>) presenter).attachView(this);
    }
    if (isEventBusEnabled()) {
      EventBus.getDefault().register(this);
    }
    initView(savedInstanceState);
  }

  @Override protected void onDestroy() {
    if (isEventBusEnabled()) {
      EventBus.getDefault().unregister(this);
    }
    if (presenter instanceof IPresenter) {
      ((IPresenter) presenter).detachView();
    }
    unbinder.unbind();
    super.onDestroy();
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    // Zero, the default, means no menu, and the platform's result is returned instead.
    if (getMenuId() > 0) {
      getMenuInflater().inflate(getMenuId(), menu);
      return true;
    }
    return super.onCreateOptionsMenu(menu);
  }

  @LayoutRes public abstract int getLayoutId();

  public abstract P createPresenter();

  public abstract void initView(Bundle savedInstanceState);

  public P getPresenter() {
    return presenter;
  }

  @MenuRes public int getMenuId() {
    return 0;
  }

  /**
   * Returning true registers this activity with EventBus.getDefault() for its lifetime; it must
   * then declare at least one @Subscribe method.
   */
  public boolean isEventBusEnabled() {
    return false;
  }
}
