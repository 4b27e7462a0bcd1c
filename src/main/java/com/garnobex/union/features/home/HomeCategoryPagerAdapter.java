/*
 * Binds a CategoryModel row in a vlayout list to a pager of HomeCategoryPagerFragment pages
 * holding up to ten categories each. The layout helper fixes the row's aspect ratio and an 8 dp
 * bottom margin. Each bind builds a new pager adapter over the activity's support FragmentManager
 * and sets it on the row's pager.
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
import com.garnobex.union.model.net.CategoryModel;

import java.util.ArrayList;

/**
 * The activity is used only for its support FragmentManager.
 */
public class HomeCategoryPagerAdapter extends BaseQuickAdapter<CategoryModel, BaseViewHolder> {
    private Activity activity;

    public HomeCategoryPagerAdapter(Activity activity) {
        super(R.layout.dq);
        this.activity = activity;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        com.alibaba.android.vlayout.layout.LinearLayoutHelper layoutHelper = new com.alibaba.android.vlayout.layout.LinearLayoutHelper();
        layoutHelper.setAspectRatio(AppConfig.categoryAspectRatio);
        layoutHelper.setMarginBottom(DensityUtils.dp2px(8));
        return layoutHelper;
    }

    @Override
    protected void convert(BaseViewHolder holder, CategoryModel data, int position) {
        // A null or empty model returns early, so the pager keeps any adapter from an earlier
        // bind.
        if (data == null || !data.hasData()) {
            return;
        }
        AHBottomNavigationViewPager pager = (AHBottomNavigationViewPager) holder.getView(R.id.ne);
        // A new TabFragmentAdapter is created on every bind. The cast requires the activity to be a
        // FragmentActivity.
        TabFragmentAdapter pagerAdapter = new TabFragmentAdapter(((FragmentActivity) activity).getSupportFragmentManager());
        // Ten or fewer categories make one page with swiping off. Past ten, the first page takes
        // indices 0–9 and the second takes all the rest: 14 categories give pages of 10 and 4, and
        // 30 give 10 and 20. Each page receives its own ArrayList copy.
        if (data.getData().size() <= 10) {
            pager.setPagingEnabled(false);
            pagerAdapter.addFragment(HomeCategoryPagerFragment.newInstance(new ArrayList<CategoryModel.Category>(data.getData())), "");
        } else {
            pager.setPagingEnabled(true);
            pagerAdapter.addFragment(HomeCategoryPagerFragment.newInstance(new ArrayList<CategoryModel.Category>(data.getData().subList(0, 10))), "");
            pagerAdapter.addFragment(HomeCategoryPagerFragment.newInstance(new ArrayList<CategoryModel.Category>(data.getData().subList(10, data.getData().size()))), "");
        }
        pager.setAdapter(pagerAdapter);
    }
}
