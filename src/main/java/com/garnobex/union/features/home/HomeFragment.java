/*
 * Home screen controller for HomePresenter. bindAdIndex1, bindCategories, bindAdIndex2 and
 * bindRecommend each fill one sub-adapter of a single DelegateAdapter. page is the shared cursor
 * for recommendations: loadData and the location reload use it as it stands, load-more increments
 * it and pull-to-refresh resets it. Scrolling drives the toolbar alpha, the return-to-top button
 * and whether pull-to-refresh is allowed. The city label follows AppConfig through
 * CityChangedEvent, and a location fix writes AppConfig's coordinates before reloading.
 */
package com.garnobex.union.features.home;

import android.Manifest;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xstatecontroller.XStateController;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.garnobex.lib.alpha.router.Router;
import com.garnobex.lib.alpha.util.ColorUtil;
import com.garnobex.lib.citypicker.CityPickerActivity;
import com.garnobex.union.AppConfig;
import com.garnobex.union.R;
import com.garnobex.union.base.BaseFragment;
import com.garnobex.union.features.home.presenter.HomePresenter;
import com.garnobex.union.features.main.SearchHistory;
import com.garnobex.union.features.qrcode.ScannerActivity;
import com.garnobex.union.features.search.SearchActivity;
import com.garnobex.union.model.event.CityChangedEvent;
import com.garnobex.union.model.net.AdModel;
import com.garnobex.union.model.net.CategoryModel;
import com.garnobex.union.model.net.RecommendModel;
import com.garnobex.union.util.DensityUtils;

import java.util.Collections;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Home screen: a toolbar that fades in as the list scrolls, one recycler view stacking the top
 * banner, categories, bottom ads and paged recommendations, pull-to-refresh, and a return-to-top
 * button.
 */
public class HomeFragment extends BaseFragment {
    @BindView(R.id.eq)
    Toolbar toolbar;

    @BindView(R.id.ic)
    XStateController stateController;

    @BindView(R.id.n9)
    TextView cityText;

    @BindView(R.id.id)
    RecyclerView recyclerView;

    @BindView(R.id.ib)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.ie)
    FloatingActionButton returnToTopBtn;

    /**
     * Created in initRecyclerView. onResume and onPause start and stop its autoplay, and they may
     * run before it exists.
     */
    private HomeBannerAdapter adIndex1Adapter;

    private HomeCategoryPagerAdapter categoryAdapter;
    private HomeAdPagerAdapter adIndex2Adapter;

    private HomeRecommendAdapter recommendAdapter;

    /**
     * Pages start at 1. Load-more pre-increments page and pull-to-refresh resets it to 1. pageSize
     * is also the short-page threshold in bindRecommend.
     */
    int page = 1;
    int pageSize = 12;

    /**
     * Vertical offset in pixels, summed from each dy. It resets to 0 whenever the list cannot
     * scroll further up, so summing drift never leaves it non-zero at the top.
     */
    private int scrollY = 0;
    /**
     * 广告栏的高度, 滚动超过该高度时显示返回顶部按钮
     */
    private int bannerHeight;

    @Override
    public int getLayoutId() {
        return R.layout.bp;
    }

    /**
     * getPresenter is cast to HomePresenter throughout, which holds because createPresenter
     * returns this.
     */
    public HomePresenter newPresenter() {
        return new HomePresenter();
    }

    @Override
    public Object createPresenter() {
        return newPresenter();
    }

    /**
     * Both city views open the picker with cityPickerRequestCode as request code, passing the
     * current city and district.
     */
    @OnClick({R.id.na, R.id.nb, R.id.n9, R.id.n_})
    public void clickEvent(View v) {
        switch (v.getId()) {
            case R.id.na: // 搜索
                Router.with(context).to(SearchActivity.class).launch();
                break;
            case R.id.nb: // 扫一扫
                Router.with(context).to(ScannerActivity.class).launch();
                break;
            case R.id.n9:  // 城市选择
            case R.id.n_:
                // This fragment doesn't read the picker's result; it relabels only when a
                // CityChangedEvent arrives.
                Router.with(context)
                        .requestCode(AppConfig.cityPickerRequestCode)
                        .putString(AppConfig.currentCityKey, AppConfig.currentCity)
                        .putString(AppConfig.currentDistrictKey, AppConfig.currentDistrict)
                        .to(CityPickerActivity.class)
                        .launch();
                break;
        }
    }

    /**
     * Runs on the main thread because it updates cityText.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void whenCityChange(CityChangedEvent unused) {
        // The event's contents are ignored and the label is read from AppConfig, so AppConfig must
        // be updated before the event is posted.
        updateCityText();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * The recycler view setup triggers the first load. The permission request runs last; a granted
     * location reloads the recommendations.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        // The first load starts inside initRecyclerView, before initRefreshLayout installs the
        // refresh listener.
        initToolbar();
        updateCityText();
        initRecyclerView();
        initRefreshLayout();

        requestLocationPermission();
    }

    private void initToolbar() {
        // The toolbar starts fully transparent; onRecyclerScrolled raises its alpha as the list
        // scrolls.
        toolbar.setBackgroundColor(ColorUtil.applyAlpha(0, ContextCompat.getColor(context, R.color.ag)));
    }

    private void initRecyclerView() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, false);
        recyclerView.setAdapter(delegateAdapter);

        // 广告
        adIndex1Adapter = new HomeBannerAdapter(getActivity());
        // Adapters are added in display order: top banner, categories, bottom ads, and
        // recommendations last so their load-more footer ends the list.
        delegateAdapter.addAdapter(adIndex1Adapter);

        categoryAdapter = new HomeCategoryPagerAdapter(getActivity());
        delegateAdapter.addAdapter(categoryAdapter);

        adIndex2Adapter = new HomeAdPagerAdapter(getActivity());
        delegateAdapter.addAdapter(adIndex2Adapter);

        // ++page makes the first load-more after page 1 ask for page 2, then page 3. clear is
        // false, so bindRecommend appends.
        recommendAdapter = new HomeRecommendAdapter(getActivity());
        // 加载更多: 请求下一页推荐数据
        recommendAdapter.setOnLoadMoreListener(() -> ((HomePresenter) getPresenter()).loadRecommends(
                SearchHistory.getInstance().getHistoryLabel(), AppConfig.latitude, AppConfig.longitude,
                ++page, pageSize, false), recyclerView);
        delegateAdapter.addAdapter(recommendAdapter);

        // Read once here; onRecyclerScrolled compares the pixel offset against it.
        bannerHeight = DensityUtils.getBannerHeight(context);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only the vertical delta is used; dx is dropped.
                onRecyclerScrolled(recyclerView, dy);
            }
        });

        // scrollToPosition jumps without animation. The layout that follows reports onScrolled
        // with dy 0, and because the list can't scroll up, onRecyclerScrolled zeroes scrollY. That
        // hides this button, clears the toolbar and re-enables refresh.
        returnToTopBtn.setOnClickListener(v -> recyclerView.scrollToPosition(0));

        // 首次加载数据
        loadData(true);
    }

    /**
     * alpha = min(1, scrollY / dp2px(96)). At 3x density 96dp is 288px, so scrollY 144 gives 0.5
     * and anything past 288 stays fully opaque. Return-to-top shows once scrollY passes
     * bannerHeight.
     */
    private void onRecyclerScrolled(RecyclerView recyclerView, int dy){
        // dy is positive when the content moves up, so scrolls of 100, 100 and -50 px leave
        // scrollY at 150.
        scrollY += dy;
        if (!recyclerView.canScrollVertically(-1)) {
            scrollY = 0;
        }
        // Looked up on every scroll event; only its alpha changes.
        int baseColor = ContextCompat.getColor(context, R.color.ag);

        // The float cast matters: integer division would keep alpha at 0 until a full 96dp had
        // been scrolled.
        float alpha = Math.min(1, (float) scrollY / DensityUtils.dp2px(96));
        toolbar.setBackgroundColor(ColorUtil.applyAlpha(alpha, baseColor));

        // Strictly greater, so an offset exactly equal to bannerHeight keeps the button hidden.
        if (scrollY > bannerHeight) {
            returnToTopBtn.setVisibility(View.VISIBLE);
        } else {
            returnToTopBtn.setVisibility(View.GONE);
        }
        // Pull-to-refresh is allowed only at the very top, so a downward drag mid-list scrolls the
        // list instead.
        if (scrollY > 0) {
            refreshLayout.setEnabled(false);
        } else {
            refreshLayout.setEnabled(true);
        }
    }

    private void initRefreshLayout(){
        refreshLayout.setColorSchemeResources(R.color.ag);
        // Puts the spinner's start and rest positions at 48dp and 72dp from the top, converted to
        // pixels for this screen.
        refreshLayout.setProgressViewOffset(false, DensityUtils.dp2px(48), DensityUtils.dp2px(72));
        refreshLayout.setOnRefreshListener(() -> {
            // Back to the first page; loadData(true) replaces the recommendations rather than
            // appending them.
            page = 1;
            // Reloads all four sections, not only the recommendations.
            loadData(true);
        });
    }

    /**
     * Every bind calls this, so the first section to arrive stops the spinner even while others
     * are still loading.
     */
    private void stopRefreshing(){
        if (refreshLayout.isRefreshing()){
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * 这个是通用的加载数据的方法
     */
    void loadData(boolean clear){
        ((HomePresenter) getPresenter()).loadTopAds();
        ((HomePresenter) getPresenter()).loadCategories();
        ((HomePresenter) getPresenter()).loadBottomAds();
        ((HomePresenter) getPresenter()).loadRecommends(SearchHistory.getInstance().getHistoryLabel(), AppConfig.latitude, AppConfig.longitude, page, pageSize, clear);
    }

    /**
     * The banner section gets one item holding the whole ad model. The bind methods below follow
     * the same pattern, and each one stops the refresh spinner.
     */
    public void bindAdIndex1(AdModel model) {
        // Each bind also switches the state controller to content, so any one successful section
        // reveals the list.
        timber.log.Timber.d("fillAdIndex1Data...");
        stopRefreshing();
        stateController.showContent();
        adIndex1Adapter.setData(Collections.singletonList(model));
    }

    public void bindAdIndex2(AdModel model) {
        timber.log.Timber.d("fillAdIndex2Data...");
        stopRefreshing();
        stateController.showContent();
        adIndex2Adapter.setData(Collections.singletonList(model));
    }

    public void bindCategories(CategoryModel model) {
        timber.log.Timber.d("fillCategoryData... ");
        stopRefreshing();
        stateController.showContent();
        categoryAdapter.setData(Collections.singletonList(model));
    }

    /**
     * With pageSize 12, a page of 12 items keeps load-more on; 7 items or no data marks the end. A
     * null model only stops the spinners and leaves the list unchanged.
     */
    public void bindRecommend(RecommendModel model, boolean clear) {
        timber.log.Timber.d("fillRecommendData... ");
        stopRefreshing();
        // Called before the page-size check so the footer leaves its loading state; loadMoreEnd
        // below then overrides that for the last page.
        recommendAdapter.loadMoreComplete();

        if (model != null) {
            stateController.showContent();
            // hasData is checked first, so getData isn't read when there is nothing.
            if (!model.hasData() || model.getData().size() < pageSize) {
                recommendAdapter.loadMoreEnd();
            }

            // The footer is added once; the count check keeps repeated loads from stacking
            // footers.
            if(recommendAdapter.getFooterLayoutCount() == 0){
                // Inflated with recyclerView as parent but not attached to it, so it gets that
                // parent's layout params.
                View emptyView = LayoutInflater.from(context).inflate(R.layout.ds, recyclerView, false);
                recommendAdapter.addFooterView(emptyView);
            }

            if (model.hasData() && recommendAdapter.getFooterLayoutCount() ==0) {
                View emptyView = LayoutInflater.from(context).inflate(R.layout.ds, recyclerView, false);
                recommendAdapter.addFooterView(emptyView);
            }

            // clear is true for the first load, refresh and location updates, which replace the
            // list; load-more appends.
            if(clear){
                recommendAdapter.setData(model.getData());
            }else{
                recommendAdapter.addData(model.getData());
            }
        }
    }

    /**
     * The arguments bundle is empty but never null.
     */
    public static HomeFragment newInstance(){
        Bundle bundle =  new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onPause() {
        // Autoplay runs only while the fragment is resumed, so a banner that isn't shown doesn't
        // keep cycling.
        super.onPause();
        stopAdBanner();
    }

    @Override
    public void onResume() {
        super.onResume();
        startAdBanner();
    }

    /**
     * The null checks cover lifecycle calls made before initView has created the banner adapter.
     */
    public void stopAdBanner(){
        if(adIndex1Adapter != null){
            adIndex1Adapter.stopAutoPlay();
        }
    }

    public void startAdBanner(){
        if(adIndex1Adapter != null){
            adIndex1Adapter.startAutoPlay();
        }
    }

    /**
     * Shows the current district, or the current city while no district is set.
     */
    private void updateCityText() {
        // isEmpty treats both null and "" as unset.
        if (TextUtils.isEmpty(AppConfig.currentDistrict)) {
            cityText.setText(AppConfig.currentCity);
        } else {
            cityText.setText(AppConfig.currentDistrict);
        }
    }

    /**
     * On grant a location fix is requested; a refusal is only logged.
     */
    private void requestLocationPermission() {
        // Asks on every initView; a permission already granted arrives as true without a prompt.
        // Errors are only printed.
        new com.tbruyelle.rxpermissions.RxPermissions(getActivity())
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new rx.functions.Action1<Boolean>() {
                    @Override
                    public void call(Boolean isGranted) {
                        // A refusal leaves latitude and longitude empty, so recommendation
                        // requests go out with empty coordinates.
                        if (isGranted) {
                            startLocation();
                        } else {
                            timber.log.Timber.d("没有定位权限");
                        }
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * One-shot, high-accuracy fix. Error code 0 is success: the coordinates are stored in
     * AppConfig and the current recommendation page is reloaded, replacing the list.
     */
    private void startLocation() {
        // A new client for each call; the option below makes it stop after one fix.
        AMapLocationClient locationClient = new AMapLocationClient(context);
        AMapLocationClientOption locationClientOption = new AMapLocationClientOption();
        locationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationClientOption.setOnceLocation(true);
        locationClient.setLocationOption(locationClientOption);
        locationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                timber.log.Timber.d("onLocationChanged aMapLocation " + aMapLocation);
                // A null result or any non-zero error code leaves the old coordinates in place, so
                // requests keep sending the previous or empty values.
                if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                    AppConfig.latitude = String.valueOf(aMapLocation.getLatitude());
                    // Stored as decimal strings, so 22.5431 becomes "22.5431". loadData and
                    // load-more pick them up from AppConfig.
                    AppConfig.longitude = String.valueOf(aMapLocation.getLongitude());
                    ((HomePresenter) getPresenter()).loadRecommends(SearchHistory.getInstance().getHistoryLabel(), AppConfig.latitude, AppConfig.longitude, page, pageSize, true);
                }
            }
        });
        // The fix arrives asynchronously in the listener above; this call returns at once.
        locationClient.startLocation();
    }
}
