/*
 * Hosts the order tabs and an order search: five list fragments, one per order type, sit in a
 * ViewPager tied to the tab strip, and an intent extra picks the opening tab. A submitted query
 * swaps a search list fragment into an overlay container that is hidden when the search view
 * closes. There is no presenter here; each list fragment loads its own data.
 */
package com.garnobex.union.features.orders;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.garnobex.lib.alpha.adapter.TabFragmentAdapter;
import com.garnobex.union.R;
import com.garnobex.union.base.BaseActivity;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

/**
 * 订单列表
 */
public class OrdersActivity extends BaseActivity {

    @BindView(R.id.cm)
    TabLayout tabs;
    @BindView(R.id.er)
    ViewPager viewpager;
    @BindView(R.id.f3)
    MaterialSearchView searchView;
    @BindView(R.id.f4)
    FrameLayout searchResultView;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setToolbarTitle("我的订单");

        // setupTabs 需在 selectInitialTab 之前调用
        setupTabs();

        // Runs after the adapter is set, so the tab strip takes its titles from the adapter's
        // pages.
        tabs.setupWithViewPager(viewpager);

        selectInitialTab();

        setupSearch();
    }

    private void setupSearch() {
        searchView.setVoiceSearch(false);
        searchView.setSuggestions(new String[]{""});
        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                timber.log.Timber.d("onQueryTextSubmit query: " + s);
                // Empty submits are ignored; otherwise the overlay container, the same view as
                // searchResultView, gets a fresh search list over order type 0, and commitNow
                // applies the swap at once.
                if (!TextUtils.isEmpty(s)) {
                    searchView.clearFocus();
                    searchResultView.setVisibility(View.VISIBLE);
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.f4, OrdersListFragment.newSearchInstance(0, s))
                            .commitNow();
                }
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                return false;
            }
        });
        searchView.setOnSearchViewListener(new MaterialSearchView.SearchViewListener() {
            @Override
            public void onSearchViewShown() {

            }

            @Override
            public void onSearchViewClosed() {
                // Only hides the overlay; the last search fragment stays in it until the next
                // query replaces it.
                searchResultView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.a9;
    }

    @Override
    public Object createPresenter() {
        return null;
    }

    private void setupTabs() {
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager());
        adapter.addFragment(OrdersListFragment.newInstance(0), "全部");
        adapter.addFragment(OrdersListFragment.newInstance(1), "待付款");
        // Tab order is not type order: the completed tab uses type 3 and the rejected tab type 2,
        // which selectInitialTab mirrors.
        adapter.addFragment(OrdersListFragment.newInstance(3), "已完成");
        adapter.addFragment(OrdersListFragment.newInstance(2), "已驳回");
        adapter.addFragment(OrdersListFragment.newInstance(4), "已退款");

        viewpager.setAdapter(adapter);
        // With five pages, a limit of 5 keeps every tab's fragment alive once created rather than
        // destroying off-screen ones.
        viewpager.setOffscreenPageLimit(5);
    }

    private void selectInitialTab() {
        // Maps the intent's order type to its page: type 2 opens page 3 and type 3 opens page 2 to
        // follow the tab order; a missing extra gives 0, and an unknown type leaves the pager on
        // page 0.
        switch (getIntent().getIntExtra("type", 0)) {
            case 0:
                viewpager.setCurrentItem(0);
                break;
            case 1:
                viewpager.setCurrentItem(1);
                break;
            case 2:
                viewpager.setCurrentItem(3);
                break;
            case 3:
                viewpager.setCurrentItem(2);
                break;
            case 4:
                viewpager.setCurrentItem(4);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.a, menu);

        MenuItem item = menu.findItem(R.id.pp);
        searchView.setMenuItem(item);

        return true;
    }

    @Override
    public void onBackPressed() {
        // Back closes an open search first instead of leaving the screen.
        if (searchView.isSearchOpen()) {
            searchView.closeSearch();
        } else {
            super.onBackPressed();
        }
    }

}
