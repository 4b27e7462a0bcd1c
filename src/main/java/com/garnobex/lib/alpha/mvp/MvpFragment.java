/*
 * Fragment base whose pieces follow two lifetimes. The presenter is created and attached in
 * onCreate and detached in onDestroy, so it outlives view recreation. ButterKnife binding and
 * EventBus registration run from onCreateView and onViewCreated until onDestroyView. The activity
 * fields are filled in onAttach.
 */
package com.garnobex.lib.alpha.mvp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle.components.support.RxFragment;

import org.greenrobot.eventbus.EventBus;

public abstract class MvpFragment<P> extends RxFragment implements IView {

  protected Activity context;
  protected Activity activity;
  /**
   * All three fields hold the host activity.
   */
  protected Activity hostActivity;
  protected View rootView;

  private P presenter;
  private Unbinder unbinder;

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    this.context = getActivity();
    activity = getActivity();
    hostActivity = getActivity();
  }

  @SuppressWarnings("unchecked")
  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    presenter = createPresenter();
    if (presenter instanceof IPresenter) {
      ((IPresenter<IView>) presenter).attachView(this);
    }
  }

  @Nullable @Override public View onCreateView(LayoutInflater inflater,
      @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    rootView = inflater.inflate(getLayoutId(), container, false);
    // Bound to rootView and unbound in onDestroyView, so the view references are released while
    // the fragment itself lives on.
    unbinder = ButterKnife.bind(this, rootView);
    return rootView;
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    if (isEventBusEnabled()) {
      // Registered here and unregistered in onDestroyView, so events arrive only while a view
      // exists to update.
      EventBus.getDefault().register(this);
    }
    initView(savedInstanceState);
  }

  @Override public void onDestroyView() {
    if (isEventBusEnabled()) {
      EventBus.getDefault().unregister(this);
    }
    unbinder.unbind();
    super.onDestroyView();
  }

  @Override public void onDestroy() {
    // The presenter keeps its view reference until the fragment itself is destroyed, not just its
    // view.
    if (presenter instanceof IPresenter) {
      ((IPresenter) presenter).detachView();
    }
    super.onDestroy();
  }

  @LayoutRes public abstract int getLayoutId();

  public abstract P createPresenter();

  public abstract void initView(Bundle savedInstanceState);

  public P getPresenter() {
    return presenter;
  }

  /**
   * Returning true registers this fragment with EventBus.getDefault() while its view exists; it
   * must then declare at least one @Subscribe method.
   */
  public boolean isEventBusEnabled() {
    return false;
  }
}
