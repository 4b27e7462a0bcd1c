/*
 * Binds an AdModel row in a vlayout list to a swipeable pager of HomeAdPagerFragment pages. The
 * layout helper fixes the row's shape, and each bind splits the ad list into at most two pages and
 * installs a fresh pager adapter on the row's pager.
 */
package com.garnobex.union.features.home;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import com.alibaba.android.vlayout.LayoutHelper;
import com.garnobex.lib.adapter.BaseViewHolder;
import com.garnobex.lib.adapter.BaseQuickAdapter;
import com.garnobex.lib.alpha.adapter.TabFragmentAdapter;
import com.garnobex.lib.bottomnavigation.AHBottomNavigationViewPager;
import com.garnobex.union.AppConfig;
import com.garnobex.union.R;
import com.garnobex.union.util.DensityUtils;
import com.garnobex.union.model.net.AdModel;

import java.util.ArrayList;

/**
 * The activity is used only to reach its support FragmentManager for the pager's fragments.
 */
public class HomeAdPagerAdapter extends BaseQuickAdapter<AdModel, BaseViewHolder> {
    private Activity activity;

    public HomeAdPagerAdapter(Activity activity) {
        super(R.layout.dm);
        this.activity = activity;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        com.alibaba.android.vlayout.layout.LinearLayoutHelper layoutHelper = new com.alibaba.android.vlayout.layout.LinearLayoutHelper();
        // Row height follows its width through AppConfig.adAspectRatio, and the bottom margin is 8
        // dp converted to pixels.
        layoutHelper.setAspectRatio(AppConfig.adAspectRatio);
        layoutHelper.setMarginBottom(DensityUtils.dp2px(8));
        return layoutHelper;
    }

    @Override
    protected void convert(BaseViewHolder holder, AdModel data, int position) {
        // A null or empty model returns early, leaving the pager with whatever adapter an earlier
        // bind gave it.
        if (data == null || !data.hasData()) {
            return;
        }
        AHBottomNavigationViewPager pager = (AHBottomNavigationViewPager) holder.getView(R.id.nc);
        // A new TabFragmentAdapter is created on every bind. The cast requires the activity to be a
        // FragmentActivity.
        TabFragmentAdapter pagerAdapter = new TabFragmentAdapter(((FragmentActivity) activity).getSupportFragmentManager());
        // Up to six ads fit one page and swiping is turned off. For example, 9 ads give pages of
        // indices 0–5 and 6–8 with swiping on, and 20 ads still give two pages, 6 and 14. Each
        // page gets its own ArrayList copy of its slice.
        if (data.getData().size() <= 6) {
            pager.setPagingEnabled(false);
            pagerAdapter.addFragment(HomeAdPagerFragment.newInstance(new ArrayList<AdModel.Ad>(data.getData())), "");
        } else {
            pager.setPagingEnabled(true);
            pagerAdapter.addFragment(HomeAdPagerFragment.newInstance(new ArrayList<AdModel.Ad>(data.getData().subList(0, 6))), "");
            pagerAdapter.addFragment(HomeAdPagerFragment.newInstance(new ArrayList<AdModel.Ad>(data.getData().subList(6, data.getData().size()))), "");
        }
        pager.setAdapter(pagerAdapter);
    }
}
