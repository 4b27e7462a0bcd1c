/*
 * Shows a two-pane industry browser: a left list of top-level categories and a right two-column
 * grid of the selected category's sub-industries, loaded through IndustryPresenter on start and on
 * pull-to-refresh. showIndustries takes the loaded IndustryModel, resets the selection to the
 * first category and fills both lists; tapping a category swaps the grid, and tapping a grid item
 * opens search filtered by city and industry. The toolbar city label follows AppConfig and is
 * refreshed on a CityChangedEvent from EventBus; its taps open the city picker, search or scanner.
 */
package com.garnobex.union.features.category;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xrecyclerview.XRecyclerView;
import cn.droidlover.xstatecontroller.XStateController;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.garnobex.lib.alpha.router.Router;
import com.garnobex.lib.citypicker.CityPickerActivity;
import com.garnobex.union.AppConfig;
import com.garnobex.union.R;
import com.garnobex.union.util.DensityUtils;
import com.garnobex.union.base.BaseFragment;
import com.garnobex.union.features.category.presenter.IndustryPresenter;
import com.garnobex.union.features.qrcode.ScannerActivity;
import com.garnobex.union.features.search.SearchActivity;
import com.garnobex.union.model.bean.Industry;
import com.garnobex.union.model.bean.SearchParams;
import com.garnobex.union.model.event.CityChangedEvent;
import com.garnobex.union.model.net.IndustryModel;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IndustryFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.eq) Toolbar toolbar;
    @BindView(R.id.n9) TextView cityText;

    @BindView(R.id.f6) XStateController stateController;

    @BindView(R.id.i2) XRecyclerView leftRecycler;
    @BindView(R.id.i3) XRecyclerView rightRecycler;
    @BindView(R.id.i1) SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The left list's manager, kept so selectCategory can scroll it.
     */
    private VirtualLayoutManager layoutManager;
    private IndustryCategoryAdapter categoryAdapter;
    private IndustryProductAdapter productAdapter;

    /**
     * Mirrors the flag set in categoryAdapter; the field and the adapter's flags must change
     * together.
     */
    private int selectedIndex = 0;
    /**
     * Set in initView to half of the screen width minus 96dp; on a 1080px screen at 3x density
     * that is (1080 - 288) / 2 = 396px, used as the scroll offset in selectCategory.
     */
    private int itemWidth = 0;

    @Override
    public Object createPresenter() {
        return buildPresenter();
    }

    /**
     * The city label and the second city view both open the city picker with the current city and
     * district, passing AppConfig.cityPickerRequestCode so the returned result can be matched.
     */
    @OnClick({R.id.n9, R.id.n_, R.id.na, R.id.nb})
    public void clickEvent(View v) {
        switch (v.getId()) {
            case R.id.n9:
            case R.id.n_:
                Router.with(activity)
                        .requestCode(AppConfig.cityPickerRequestCode)
                        .putString(AppConfig.currentCityKey, AppConfig.currentCity)
                        .putString(AppConfig.currentDistrictKey, AppConfig.currentDistrict)
                        .to(CityPickerActivity.class)
                        .launch();
                break;
            case R.id.na:
                Router.with(activity)
                        .to(SearchActivity.class)
                        .launch();
                break;
            case R.id.nb:
                Router.with(activity)
                        .to(ScannerActivity.class)
                        .launch();
                break;
        }
    }

    /**
     * Runs on the main thread because it writes to the TextView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void whenCityChange(CityChangedEvent event) {
        updateCityText();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        updateCityText();
        itemWidth = (DensityUtils.getScreenWidth(getActivity()) - DensityUtils.dp2px(96.0F)) / 2;

        layoutManager = new VirtualLayoutManager(activity);
        leftRecycler.setLayoutManager(layoutManager);
        leftRecycler.horizontalDivider(R.color.ai, R.dimen.dc);
        // Turning off change animations keeps a row from cross-fading each time selectItem or
        // deselectItem calls notifyItemChanged.
        RecyclerView.ItemAnimator animator = leftRecycler.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        // Each list is a vlayout DelegateAdapter wrapping one adapter, whose onCreateLayoutHelper
        // picks a linear or grid layout.
        DelegateAdapter leftAdapter = new DelegateAdapter(layoutManager);
        leftRecycler.setAdapter(leftAdapter);

        categoryAdapter = new IndustryCategoryAdapter(activity);
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> selectCategory(position));
        leftAdapter.addAdapter(categoryAdapter);

        final VirtualLayoutManager productLayoutManager = new VirtualLayoutManager(activity);
        rightRecycler.setLayoutManager(productLayoutManager);

        DelegateAdapter rightAdapter = new DelegateAdapter(productLayoutManager);
        rightRecycler.setAdapter(rightAdapter);
        productAdapter = new IndustryProductAdapter(activity);
        productAdapter.setOnItemClickListener((adapter, view, position) -> openSearch(position));
        rightAdapter.addAdapter(productAdapter);

        swipeRefreshLayout.setColorSchemeResources(R.color.ag);
        swipeRefreshLayout.setOnRefreshListener(this);

        // Starts the first load at once, so the views and adapters above must already be set up.
        onRefresh();
    }

    public void showIndustries(final IndustryModel model) {
        // Stops the pull-to-refresh spinner when this load came from a swipe.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        stateController.showContent();
        // Reset before setData, which marks position 0 selected, so the field and the adapter's
        // flags agree.
        selectedIndex = 0;
        categoryAdapter.setData(model.getData());
        // The first category starts selected, so its items fill the right list. An empty response
        // empties it.
        if (model.getData().size() > 0) {
            setProducts(model.getData().get(0).getSecond());
        } else {
            setProducts(null);
        }
    }

    public void selectCategory(int i) {
        // Tapping the current category again does nothing, so the grid is not reloaded.
        if (i != selectedIndex) {
            categoryAdapter.deselectItem(selectedIndex);
            categoryAdapter.selectItem(i);
            selectedIndex = i;
            // Scrolls the tapped category to itemWidth pixels from the start of the left list.
            layoutManager.scrollToPositionWithOffset(i, itemWidth);
            setProducts(categoryAdapter.getItem(i).getSecond());
        }
    }

    public void openSearch(int i) {
        // Position i indexes the selected category's getSecond list, the same list the product
        // grid shows.
        final Industry industry = categoryAdapter.getItem(selectedIndex).getSecond().get(i);
        // Filters search by the current city, the item's parent id as the broad industry and its
        // own id as the industry.
        final SearchParams params = SearchParams.newBuilder()
                .empty()
                .city1(AppConfig.currentCity)
                .bigIndustry(industry.getParentId())
                .industry(industry.getId())
                .build();
        // SearchActivity receives the parameters under the "newSearchParams" key.
        Router.with(getActivity())
                .to(SearchActivity.class)
                .putParcelable("newSearchParams", params)
                .launch();
    }

    @Override
    public void onRefresh() {
        // The selection stays until the response replaces the categories.
        ((IndustryPresenter) getPresenter()).loadIndustry();
    }

    private void setProducts(List<Industry> list) {
        productAdapter.setData(list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.bl;
    }

    /**
     * createPresenter returns this, so the presenter is built in one place.
     */
    public IndustryPresenter buildPresenter() {
        return new IndustryPresenter();
    }

    /**
     * The arguments bundle is empty; the fragment takes its data from AppConfig and the presenter
     * instead.
     */
    public static IndustryFragment newInstance() {
        final Bundle args = new Bundle();
        final IndustryFragment fragment = new IndustryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void updateCityText() {
        // Falls back to the city when no district is set, including when it is null.
        if (TextUtils.isEmpty(AppConfig.currentDistrict)) {
            cityText.setText(AppConfig.currentCity);
        } else {
            cityText.setText(AppConfig.currentDistrict);
        }
    }

}
