/*
 * Shows account record details in four tabs, each an AccountRecordFragment created with types 1 to
 * 4 and labelled with its tab title. The tab layout is linked to the pager, and the starting page
 * is chosen from the "type" intent extra. This screen has no presenter. setupTabs must run before
 * setupWithViewPager so that the tabs read their titles from an adapter that is already set.
 */
package com.garnobex.union.features.mine;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.garnobex.lib.alpha.adapter.TabFragmentAdapter;
import com.garnobex.union.R;
import com.garnobex.union.base.BaseActivity;

/**
 * 个人账户明细
 * <p/>
 */
public class MineAccountActivity extends BaseActivity {

    @BindView(R.id.cm)
    TabLayout tabs;
    @BindView(R.id.er)
    ViewPager viewpager;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setToolbarTitle("账务明细");
        setupTabs();
        // Called after the adapter is set, so the tab titles come from the titles given to
        // addFragment.
        tabs.setupWithViewPager(viewpager);

        // 选择初始选择的tab
        selectInitialTab();
    }

    @Override
    public int getLayoutId() {
        return R.layout.a6;
    }

    @Override
    public Object createPresenter() {
        return null;
    }

    private void setupTabs() {
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager());
        adapter.addFragment(AccountRecordFragment.newInstance(1), "福元");
        adapter.addFragment(AccountRecordFragment.newInstance(2), "福分");
        adapter.addFragment(AccountRecordFragment.newInstance(3), "福豆");
        adapter.addFragment(AccountRecordFragment.newInstance(4), "福金");
        viewpager.setAdapter(adapter);
        // With four pages, a limit of 4 keeps every fragment alive when switching, so none is
        // recreated.
        viewpager.setOffscreenPageLimit(4);
    }

    private void selectInitialTab() {
        // A missing extra defaults to 1 and opens the first tab. Type n maps to page n - 1, so 3
        // opens the third tab, and any value outside 1 to 4 leaves the pager on its first page.
        int type = getIntent().getIntExtra("type", 1);
        switch (type) {
            case 1:
                viewpager.setCurrentItem(0);
                break;
            case 2:
                viewpager.setCurrentItem(1);
                break;
            case 3:
                viewpager.setCurrentItem(2);
                break;
            case 4:
                viewpager.setCurrentItem(3);
                break;
            default:
                break;
        }
    }
}
