/*
 * Shows shop search results in a paged, pull-to-refresh list under three drop-down menus for
 * category, area and sort order. Every query goes through search, which stamps the current
 * latitude and longitude from AppConfig onto the parameters and hands their query map to
 * SearchPresenter. Results come back through onSearchResult, which on a refresh rebuilds both menu
 * trees and then either replaces or appends shops. Menu picks, pull-to-refresh, load-more and a
 * city change event each derive a new SearchParams from the current searchParams and call search
 * again, so filters build on one another. Pull-to-refresh is allowed only while the list is at its
 * top, the app bar is fully expanded and no menu is open.
 */
package com.garnobex.union.features.search;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.util.Pair;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.FrameLayout;

import butterknife.BindView;

import cn.droidlover.xrecyclerview.XRecyclerView;
import cn.droidlover.xstatecontroller.XStateController;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.garnobex.lib.adapter.BaseQuickAdapter;
import com.garnobex.lib.menu.DropDownMenuView;
import com.garnobex.union.AppConfig;
import com.garnobex.union.R;
import com.garnobex.union.base.BaseFragment;
import com.garnobex.union.features.shop.ShopSearchAdapter;
import com.garnobex.union.features.shop.presenter.SearchPresenter;
import com.garnobex.union.model.bean.Industry;
import com.garnobex.union.model.bean.SearchParams;
import com.garnobex.union.model.event.CityChangedEvent;
import com.garnobex.union.model.net.SearchModel;
import com.garnobex.union.model.net.SearchModel.Search;
import com.garnobex.union.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchFragment extends BaseFragment
    implements AppBarLayout.OnOffsetChangedListener, SwipeRefreshLayout.OnRefreshListener,
    BaseQuickAdapter.LoadMoreListener {

  private ShopSearchAdapter shopAdapter;

  /**
   * Filled through fillLeftData from each refreshed result; their selection listeners drive
   * onCategorySelected, onCitySelected and onSortChanged.
   */
  private SearchMenuFragment categoryMenu, cityMenu;
  private SearchFilterFragment sortMenu;
  /**
   * The order of insertion in initMenus fixes the order handed to downMenuView.
   */
  private List<Fragment> menuFragments = new ArrayList<>();

  @BindView(R.id.fp) AppBarLayout appBarLayout;
  @BindView(R.id.jb) XRecyclerView xRecyclerView;
  @BindView(R.id.jc) DropDownMenuView downMenuView;
  @BindView(R.id.f6) XStateController stateController;
  @BindView(R.id.ja) SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Kept after fillCities reshapes it, so onCitySelected can map menu positions back to names;
   * null until the first refresh with data, so earlier city picks are ignored.
   */
  private List<SearchModel.Search.SearchCity> cities;
  /**
   * Kept after fillCategories adds its extra entries, so onCategorySelected can index it; null
   * until the first refresh with data.
   */
  private List<Industry> categories;

  /**
   * Starts from the app's current city and district; search replaces it on every call, and each
   * filter handler derives its next query from it.
   */
  private SearchParams searchParams =
      SearchParams.newBuilder().empty().city1(AppConfig.currentCity).city2(AppConfig.currentDistrict).build();

  private OffsetListener offsetListener;

  /**
   * Running sum of vertical scroll in pixels, forced back to 0 whenever the list can no longer
   * scroll up; one of the three inputs of updateRefreshEnabled.
   */
  private int scrollY = 0;
  /**
   * Last AppBarLayout offset, which is 0 when the bar is fully expanded and negative as it
   * collapses.
   */
  private int verticalOffset = 0;
  /**
   * True while a drop-down menu is open, set by the menu show listener from initMenus.
   */
  boolean menuShowing = false;

  @Override public boolean isEventBusEnabled() {
    return true;
  }

  /**
   * Drops every filter instead of merging into the old params, and clears city3 explicitly. The
   * menus are reset so their remembered positions do not point into lists from the previous city.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void whenCityChange(CityChangedEvent event) {
    //重置搜索条件
    searchParams = SearchParams.newBuilder().empty()
        .city1(AppConfig.currentCity)
        .city2(AppConfig.currentDistrict)
        .city3("")
        .build();

    //清空选中
    categoryMenu.reset();
    cityMenu.reset();
    sortMenu.clearSelection();

    //重置标题
    downMenuView.resetTabTitles();

    //重新搜索
    search(searchParams, true);
  }

  /**
   * Uses an empty arguments Bundle so initView's getArguments() is non-null; the newSearchParams
   * lookup then yields null and the default searchParams is searched.
   */
  public static SearchFragment newInstance() {
    Bundle bundle = new Bundle();
    SearchFragment fragment = new SearchFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * The given params become the first search run by initView, in place of the default city-based
   * params.
   */
  public static SearchFragment newInstance(SearchParams searchParams) {
    Bundle bundle = new Bundle();
    bundle.putParcelable("newSearchParams", searchParams);
    SearchFragment fragment = new SearchFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Sets up the list, menus and listeners before the first search, because that search shows the
   * spinner and its results fill shopAdapter and both menus.
   */
  @Override public void initView(Bundle savedInstanceState) {
    stateController.showContent();

    VirtualLayoutManager layoutManager = new VirtualLayoutManager(context);
    xRecyclerView.setLayoutManager(layoutManager);
    DelegateAdapter adapter = new DelegateAdapter(layoutManager);

    //小店
    shopAdapter = new ShopSearchAdapter(getActivity());
    // Load-more callbacks from this adapter go to onLoadMore.
    shopAdapter.setOnLoadMoreListener(this, xRecyclerView);
    adapter.addAdapter(shopAdapter);

    xRecyclerView.setAdapter(adapter);

    //菜单
    initMenus();

    appBarLayout.addOnOffsetChangedListener(this);

    swipeRefreshLayout.setOnRefreshListener(this);
    swipeRefreshLayout.setColorSchemeResources(R.color.ag);
    // The refresh spinner travels between 96dp and 128dp from the top instead of its default
    // position.
    swipeRefreshLayout.setProgressViewOffset(false, DensityUtils.dp2px(96), DensityUtils.dp2px(128));

    // Summing dy alone can drift, so the sum is reset to 0 once the list cannot scroll further up;
    // this keeps pull-to-refresh reachable at the top.
    xRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
          @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            scrollY += dy;
            if (!recyclerView.canScrollVertically(-1)) {
              scrollY = 0;
            }
            timber.log.Timber.d("onScrolled mScrollY " + scrollY);
            updateRefreshEnabled();
          }
        }
    );

    // Params passed through newInstance(SearchParams) take priority for the first query.
    SearchParams other = getArguments().getParcelable("newSearchParams");
    if (other != null) {
      search(other, true);
    } else {
      search(searchParams, true);
    }
  }

  /**
   * The category and city menus report (left, right) positions, right being -1 when only a left
   * item is chosen; only the first element of the sort menu's pair is read.
   */
  private void initMenus() {
    categoryMenu = SearchMenuFragment.newInstance(SearchMenuFragment.CATEGORY_TAG);
    cityMenu = SearchMenuFragment.newInstance(SearchMenuFragment.CITY_TAG);
    sortMenu = SearchFilterFragment.newInstance();

    categoryMenu.addListener(pair -> onCategorySelected(pair));
    cityMenu.addListener(pair -> onCitySelected(pair));
    sortMenu.addListener(pair -> onSortChanged(pair));

    menuFragments.add(categoryMenu);
    menuFragments.add(cityMenu);
    menuFragments.add(sortMenu);
    downMenuView.setFragments(getChildFragmentManager(), menuFragments);
    // Following menu visibility lets updateRefreshEnabled block pull-to-refresh while a menu is
    // open.
    downMenuView.setOnMenuShowListener(isShow -> {
      menuShowing = isShow;
      updateRefreshEnabled();
    });
  }

  /**
   * Location is reread on every call, so the stored searchParams, and each page derived from it,
   * carries the latest coordinates. With refresh true the spinner shows and onSearchResult
   * replaces the list and rebuilds the menus; with false the page is appended.
   */
  public void search(SearchParams newSearchParams, boolean refresh) {
    if (refresh) swipeRefreshLayout.setRefreshing(true);

    this.searchParams = SearchParams.newBuilder(newSearchParams).lat(AppConfig.latitude).lng(AppConfig.longitude).build();
    timber.log.Timber.i("new search begin searchParams " + searchParams);
    ((SearchPresenter) getPresenter()).search(searchParams.toQueryMap(), refresh);
  }

  @Override public int getLayoutId() {
    return R.layout.bu;
  }

  @Override public SearchPresenter createPresenter() {
    return new SearchPresenter();
  }

  /**
   * The refresh flag is the one search passed. On a refresh the spinner is stopped 300 ms later
   * instead of at once.
   */
  public void onSearchResult(SearchModel model, boolean refresh) {
    if (refresh) {
      swipeRefreshLayout.postDelayed(() -> swipeRefreshLayout.setRefreshing(false), 300);
    } else {
      shopAdapter.loadMoreComplete();
    }

    // Refresh indicators are stopped before this check, so a null or empty result never leaves a
    // spinner running. Menus are refilled only when refresh is true.
    if (model == null || model.isNull() || !model.hasData()) return;

    if (refresh) {
      //菜单
      fillCategories(model);
      fillCities(model);
    }
    //店铺
    fillShops(model.single().getShops(), refresh);
  }

  /**
   * Reshapes the server city list in place. The first entry holds the nearby distances and is
   * removed, each remaining city gets a 全部 child at index 0 carrying its count, and a 附近 entry
   * built from the distances goes back to index 0. Example: [nearby{0,1,3}, A{a1}] becomes
   * [附近{全城,1千米,3千米}, A{全部,a1}]. onCitySelected relies on this shape.
   */
  private void fillCities(SearchModel model) {
    cities = model.single().getCites();
    // With no cities the city menu keeps its previous data.
    if (cities.size() == 0) return;

    //附近的城市
    List<Search.SearchCity> nearAry = cities.get(0).getNext();
    // Removed before the loop so the nearby entry does not also get a 全部 child.
    cities.remove(0);

    //其他城市
    for (Search.SearchCity city : cities) {
      city.getNext()
          .add(0, Search.SearchCity.newBuilder().name("全部").num(city.getNum()).build());
    }

    //附近规则
    List<Search.SearchCity> nearBykm = new ArrayList<>();
    for (Search.SearchCity city : nearAry) {
      String name = "全城";
      // A name of "0" becomes 全城; lacking the 千米 suffix, it leaves distance at 0 in
      // onCitySelected.
      if (!city.getName().equals("0")) {
        name = city.getName();
        name = name.concat("千米");
      }
      nearBykm.add(Search.SearchCity.newBuilder().name(name).build());
    }

    //组装
    cities.add(0, Search.SearchCity.newBuilder().name("附近").next(nearBykm).build());

    timber.log.Timber.d("fillData cities " + cities);
    cityMenu.fillLeftData(cities);
  }

  /**
   * Mutates the server list. Each category gets a 全部 child at index 0 whose parentId is the
   * category's id and whose count is the category's. A 全部分类 root with an empty child list and the
   * summed count goes first, e.g. counts 4 and 6 give the root 10.
   */
  private void fillCategories(SearchModel model) {
    categories = model.single().getCategories();
    int allNum = 0;
    for (Industry category : categories) {
      category.getSecond()
          .add(0, Industry.newBuilder()
              .parentId(category.getId())
              .name("全部")
              .num(category.getNum())
              .build());
      allNum += category.getNum();
    }

    categories.add(0, Industry.newBuilder().name("全部分类").num(allNum).second(new ArrayList<>()).build());
    timber.log.Timber.d("fillData categories " + categories);
    categoryMenu.fillLeftData(categories);
  }

  private void fillShops(List<Search.SearchShop> shopList, boolean forceRefresh) {
    timber.log.Timber.d("fillShopData shops " + shopList.size());
    if (forceRefresh) {
      shopAdapter.setData(shopList);
    } else {
      shopAdapter.addData(shopList);
    }

    // An empty page, or one shorter than the limit, is reported to the adapter as the end of
    // paging; with a limit of 20, a page of 7 shops ends it.
    if (shopList.isEmpty() || shopList.size() < searchParams.getLimit()) {
      shopAdapter.loadMoreEnd();
    }

    // The empty state uses the adapter's total size, so an empty appended page keeps existing
    // shops visible.
    if (shopAdapter.getDataSize() > 0) {//显示布局
      stateController.showContent();
    } else {//显示空布局
      stateController.showEmpty();
    }
  }

  //行业分类
  void onCategorySelected(Pair<Integer, Integer> pair) {
    timber.log.Timber.d("doubleFragment1 selected " + pair);
    // Positions index the list as reshaped by fillCategories: (0,-1) is the 全部分类 root, and (2,0)
    // is the 全部 child of category 2, whose parentId becomes bigIndustry.
    if (categories == null) return;

    Industry industry;
    if (pair.second != -1) {
      industry = categories.get(pair.first).getSecond().get(pair.second);
    } else {
      industry = categories.get(pair.first);
    }

    timber.log.Timber.d("selectedIndustry : " + industry);
    downMenuView.setTabCategory(industry.getName());

    SearchParams newParam = SearchParams.newBuilder(searchParams)
        .bigIndustry(industry.getParentId())
        .industry(industry.getId())
        .page(1)
        .build();

    // A search runs only when the derived params differ from the current ones.
    if (!newParam.equals(searchParams)) search(newParam, true);
  }

  //城市筛选
  void onCitySelected(Pair<Integer, Integer> pair) {
    timber.log.Timber.d("doubleFragment2 selected " + pair);
    // Ignored until a refreshed result has filled cities.
    if (cities == null) return;

    String city2 = "", city3 = "", name = "";
    int distance = 0;//千米
    // Left index 0 is the 附近 entry. A label such as 3千米 is parsed to 3, and city2 and city3 stay
    // empty; 全城 leaves distance at 0.
    if (pair.first == 0) {//附近
      name = cities.get(pair.first).getNext().get(pair.second).getName();
      if (name.contains("千米")) {
        distance = Integer.parseInt(name.replace("千米", "").trim());
        city2 = "";
        city3 = "";
      }
    } else {
      // Any other left index sets city2 from the left item; right index 0 is the added 全部 child,
      // so city3 stays empty.
      city2 = cities.get(pair.first).getName();
      if (pair.second != 0) {
        city3 = cities.get(pair.first).getNext().get(pair.second).getName();
      } else {
        city3 = "";
      }
      distance = 0;
    }

    // The tab shows the most specific choice: the distance label when no city is set, otherwise
    // city3, otherwise city2.
    if (TextUtils.isEmpty(city2)) {
      downMenuView.setTabDistance(name);
    } else {
      if (TextUtils.isEmpty(city3)) {
        downMenuView.setTabDistance(city2);
      } else {
        downMenuView.setTabDistance(city3);
      }
    }

    // Distance is converted from kilometres to metres: 3 gives maxDistance 3000.
    SearchParams newParam = SearchParams.newBuilder(searchParams)
        .city2(city2)
        .city3(city3)
        .maxDistance(distance * 1000)
        .page(1)
        .build();

    if (!newParam.equals(searchParams)) search(newParam, true);
  }

  //排序
  void onSortChanged(Pair<Integer, Integer> pair) {
    timber.log.Timber.d("doWhenSortChange selected " + pair);
    // Tab titles come from a string array indexed by the sort menu's first position.
    String[] titles = getResources().getStringArray(R.array.b);

    downMenuView.setTabSort(titles[pair.first]);
    // Position 1 sorts by created_at; 0 and any other position use distance.
    String sortType = "distance";
    if (pair.first == 0) {
      sortType = "distance";
    } else if (pair.first == 1) {
      sortType = "created_at";
    } else {
      sortType = "distance";
    }

    SearchParams newParam = SearchParams.newBuilder(searchParams)
        .sortType(sortType)
        .page(1)
        .build();

    if (!newParam.equals(searchParams)) search(newParam, true);
  }

  /**
   * Keeps the menu directly under the visible part of the app bar: a 200px bar at offset -50 gives
   * a top margin of 150. The offset is also stored for updateRefreshEnabled and forwarded to
   * offsetListener.
   */
  @Override public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
    //根据它当前的偏移量，动态设置downMenuView的布局间隔
    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) downMenuView.getLayoutParams();
    lp.topMargin = appBarLayout.getHeight() + offset;
    downMenuView.requestLayout();
    verticalOffset = offset;
    timber.log.Timber.d("topMargin " + lp.topMargin);

    updateRefreshEnabled();

    if (offsetListener != null) {
      offsetListener.onOffset(offset);
    }
  }

  // 下拉刷新开关
  final void updateRefreshEnabled() {
    timber.log.Timber.d("mScrollY " + scrollY);
    timber.log.Timber.d("mVerticalOffset " + verticalOffset);
    timber.log.Timber.d("isMenuShow " + menuShowing);
    // Enabled only when all three conditions hold; otherwise a downward drag could start a refresh
    // while the list is scrolled, the bar collapsed or a menu open.
    if (scrollY == 0 && verticalOffset == 0 && !menuShowing) {
      swipeRefreshLayout.setEnabled(true);
    } else {
      swipeRefreshLayout.setEnabled(false);
    }
  }

  @Override public void onRefresh() {
    // Restarts from page 1 and keeps every current filter.
    search(SearchParams.newBuilder(searchParams).page(1).build(), true);
  }

  @Override public void onLoadMore() {
    // Each call advances from the page in the stored params, which search then replaces, so
    // successive calls ask for pages 2, 3 and so on.
    search(SearchParams.newBuilder(searchParams).page(searchParams.getPage() + 1).build(), false);
  }

  /**
   * Lets a host react to the app bar offset; a null listener is skipped in onOffsetChanged.
   */
  public void setOffsetListener(OffsetListener offsetListener) {
    this.offsetListener = offsetListener;
  }

  public interface OffsetListener {
    void onOffset(int offset);
  }
}
