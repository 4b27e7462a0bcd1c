/*
 * Hosts four tab fragments in a view pager that is switched from a bottom navigation bar. It also
 * starts a version check, applies city picker results and closes itself on sign-out. initView
 * builds the navigation items, then the pager, then casts the presenter to MainPresenter to call
 * checkVersion. The tab listener sends users who are not logged in to sign-in instead of the
 * fourth tab. It also starts or stops the home ad banner and switches pages. A picked city is
 * written to AppConfig and announced with a CityChangedEvent on EventBus.
 */
package com.garnobex.union.features.main;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;

import com.garnobex.lib.alpha.adapter.TabFragmentAdapter;
import com.garnobex.lib.alpha.router.Router;
import com.garnobex.lib.bottomnavigation.AHBottomNavigation;
import com.garnobex.lib.bottomnavigation.AHBottomNavigationItem;
import com.garnobex.lib.bottomnavigation.AHBottomNavigationViewPager;
import com.garnobex.union.AppConfig;
import com.garnobex.union.R;
import com.garnobex.union.base.UpdateCheckActivity;
import com.garnobex.union.features.auth.AuthInfoStore;
import com.garnobex.union.features.auth.SignInActivity;
import com.garnobex.union.features.category.IndustryFragment;
import com.garnobex.union.features.home.HomeFragment;
import com.garnobex.union.features.main.splash.MainPresenter;
import com.garnobex.union.features.mine.MineFragment;
import com.garnobex.union.features.shop.ShopListFragment;
import com.garnobex.union.model.event.CityChangedEvent;
import com.garnobex.union.model.event.SignOutEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * 主界面
 */

public class MainActivity extends UpdateCheckActivity {

    @BindView(R.id.eo)
    AHBottomNavigationViewPager viewPager;

    @BindView(R.id.ep)
    AHBottomNavigation bottomNavigation;

    TabFragmentAdapter pagerAdapter;
    /**
     * Kept as a field because the tab listener calls startAdBanner and stopAdBanner on it.
     */
    HomeFragment homeFragment;
    IndustryFragment categoryFragment;
    ShopListFragment shopListFragment;
    MineFragment mineFragment;

    /**
     * The item order must match the fragment order in initViewPager, because the tab index is used
     * directly as the pager position.
     */
    List<AHBottomNavigationItem> navItems = new ArrayList<>();

    @Override
    public Object createPresenter() {
        // initView casts this result to MainPresenter, so newPresenter must keep returning that
        // type.
        return newPresenter();
    }

    @Override
    public void initView(Bundle state) {
        // The listener set here reads homeFragment, which initViewPager creates. This is only safe
        // because the listener runs on user taps, after initView has finished.
        initBottomNavigation();

        initViewPager();

        ((MainPresenter) getPresenter()).checkVersion();
    }

    private void initBottomNavigation() {
        // There are four items, indexes 0 to 3, matching the home, industry, shop list and mine
        // fragments in the adapter.
        navItems.add(new AHBottomNavigationItem(R.string.eu, R.drawable.fm, R.color.ag));
        navItems.add(new AHBottomNavigationItem(R.string.et, R.drawable.fl, R.color.ag));
        navItems.add(new AHBottomNavigationItem(R.string.ew, R.drawable.fo, R.color.ag));
        navItems.add(new AHBottomNavigationItem(R.string.ev, R.drawable.fn, R.color.ag));

        bottomNavigation.addItems(navItems);
        // 支持半透明主题
        bottomNavigation.setTranslucentNavigationEnabled(true);
        bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
        //不要跟着左右移动
        bottomNavigation.setBehaviorTranslationEnabled(false);
        bottomNavigation.setSoundEffectsEnabled(false);
        bottomNavigation.setOnTabSelectedListener(new AHBottomNavigation.OnTabSelectedListener() {
            @Override
            public boolean onTabSelected(int pos, boolean wasSelected) {
                // 当选择的是我的 （索引为3）时，应该检测是否登录。
                if (pos == 3 && !AuthInfoStore.isLoggedIn()) {
                    Router.with(context).to(SignInActivity.class).launch();
                    // Returns false without changing the pager page, so the current page stays in
                    // place while sign-in opens.
                    return false;
                }
                // 开启首页广告视图的自动滚动
                if (pos == 0) {
                    homeFragment.startAdBanner();
                }
                // 停止首页广告视图的自动滚动
                else {
                    homeFragment.stopAdBanner();
                }
                // Passing false for smooth scroll jumps straight to the page, without sliding
                // through the pages between.
                viewPager.setCurrentItem(pos, false);
                return true;
            }
        });
    }

    private void initViewPager() {
        // The guard creates the adapter and the fragments only once. A repeat call just sets the
        // same adapter on the pager again.
        if (pagerAdapter == null) {
            pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager());

            homeFragment = HomeFragment.newInstance();
            pagerAdapter.addFragment(homeFragment, "");

            categoryFragment = IndustryFragment.newInstance();
            pagerAdapter.addFragment(categoryFragment, "");

            shopListFragment = ShopListFragment.newInstance();
            pagerAdapter.addFragment(shopListFragment, "");

            mineFragment = MineFragment.newInstance();
            pagerAdapter.addFragment(mineFragment, "");
        }

        viewPager.setAdapter(pagerAdapter);
        // With four pages, at most three are offscreen, so a limit of 4 keeps every fragment alive
        // while tabs switch.
        viewPager.setOffscreenPageLimit(4);
    }

    // 修改状态栏颜色
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void applyStatusBarColor(@ColorRes int color) {
        Window window = getWindow();
        // 绘制系统栏背景，并移除半透明 flag
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // setStatusBarColor only takes effect when the bar background flag is set and translucent
        // status is cleared, and it needs API 21.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // 设置状态栏颜色
        window.setStatusBarColor(ContextCompat.getColor(context, color));
    }

    @Override
    public int getLayoutId() {
        return R.layout.a4;
    }

    public MainPresenter newPresenter() {
        return new MainPresenter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The city picker's result is recognised by AppConfig.cityPickerRequestCode.
        // On RESULT_OK, data is read without a null check.
        if (requestCode == AppConfig.cityPickerRequestCode && resultCode == RESULT_OK) {
            String city = data.getStringExtra("picked_city");
            String district = data.getStringExtra("picked_district");
            // The static AppConfig fields are written before the event is posted, so subscribers
            // that read AppConfig see the new city and district.
            AppConfig.currentCity = city;
            AppConfig.currentDistrict = district;

            EventBus.getDefault().post(new CityChangedEvent());

            Timber.d("selected city %s , district %s ", city, district);
        }
        // super is called for every request code, so results meant for other handlers are still
        // passed on.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean isEventBusEnabled() {
        // Opts into the base class's EventBus handling, which onSignOut depends on to receive
        // SignOutEvent.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignOut(SignOutEvent event) {
        // Runs on the main thread, so finishing here is safe to call from any poster's thread.
        finish();
    }
}
