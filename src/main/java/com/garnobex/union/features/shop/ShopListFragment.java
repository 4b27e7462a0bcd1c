/*
 * Hosts a search fragment under a search bar, moving the bar vertically by the offsets the search
 * fragment reports; tapping the bar opens the search screen.
 */
package com.garnobex.union.features.shop;

import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.garnobex.lib.alpha.router.Router;
import com.garnobex.union.R;
import com.garnobex.union.base.BaseFragment;
import com.garnobex.union.features.search.SearchActivity;
import com.garnobex.union.features.search.SearchFragment;

public class ShopListFragment extends BaseFragment {
  /**
   * The arguments bundle is empty; nothing is read from it.
   */
  public static ShopListFragment newInstance() {
    Bundle args = new Bundle();

    ShopListFragment fragment = new ShopListFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @BindView(R.id.jm) LinearLayout searchLayout;

  @OnClick(R.id.jm)
  public void onViewClicked() {
    Router.with(getActivity()).to(SearchActivity.class).launch();
  }

  @Override public int getLayoutId() {
    return R.layout.bx;
  }

  /**
   * No presenter is used by this fragment.
   */
  @Override public Object createPresenter() {
    return null;
  }

  @Override public void initView(Bundle savedInstanceState) {

    SearchFragment searchFragment = SearchFragment.newInstance();
    searchFragment.setOffsetListener(offset -> searchLayout.setTranslationY(offset));

    // commitNow runs the transaction synchronously, so the child fragment is attached before
    // initView returns. replace removes any fragment already in the container.
    getChildFragmentManager().beginTransaction()
        .replace(R.id.jl, searchFragment)
        .commitNow();
  }

}
