/*
 * Fragment base that inflates getLayoutId() as its root view and calls initData once the view
 * exists. The activity fields are filled in onAttach, so they are set before any view callback.
 */
package com.garnobex.lib.alpha.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseFragment<P> extends Fragment {

  /**
   * Both fields hold the same host activity.
   */
  protected Activity context;
  protected Activity activity;
  protected View rootView;

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    this.context = getActivity();
    activity = getActivity();
  }

  @Nullable @Override public View onCreateView(LayoutInflater inflater,
      @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    rootView = inflater.inflate(getLayoutId(), container, false);
    return rootView;
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // initData runs after onCreateView, so rootView is already set.
    initData(savedInstanceState);
  }

  @LayoutRes public abstract int getLayoutId();

  public abstract void initData(Bundle savedInstanceState);

  public abstract P getPresenter();
}
