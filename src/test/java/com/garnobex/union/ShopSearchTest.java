/*
 * Covers the main screen's shops tab and the search screen, both of which fill a DelegateAdapter
 * whose first sub-adapter is ShopSearchAdapter. The list pages in as it scrolls and reloads on
 * refresh, and a GPS fix puts the nearest shop first with its distance. The tab, distance and sort
 * menus each narrow or reorder the query. Search adds hot words, typed suggestions, results that
 * can be filtered further, and a history that survives restarts. Helpers read loaded shop ids from
 * the adapter instead of the visible rows, and they drive the menus and nested lists by view id,
 * position and text.
 */
package com.garnobex.union;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.garnobex.union.features.main.MainActivity;
import com.garnobex.union.features.search.SearchActivity;
import com.garnobex.union.features.search.SearchHistory;
import com.garnobex.union.features.shop.ShopDetailActivity;
import com.garnobex.union.features.shop.ShopSearchAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;

public class ShopSearchTest extends AppTestBase {

  /**
   * Resets the static position fields after each test, so a fix taken in one test does not carry
   * into the next.
   */
  @After public void forgetPosition() {
    AppConfig.latitude = "";
    AppConfig.longitude = "";
  }

  @Test public void shopsTabListsCityShopsPagesRefreshesAndOpensShop() throws Exception {
    Store.Shop here = server.store().shop(10);
    // Grants location permission and reports a fix exactly at shop 10's coordinates, which is why
    // shop 10 later heads the list at "0m".
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    Location fix = new Location(LocationManager.GPS_PROVIDER);
    fix.setLatitude(here.lat);
    fix.setLongitude(here.lng);
    fix.setTime(System.currentTimeMillis());
    shadowOf((LocationManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);

    MainActivity main = openShopsTab();
    RecyclerView list = main.findViewById(R.id.jb);
    // Pages arrive six at a time: scrolling to each end loads 6, then 12, then 16. The last page
    // is short, so a further scroll loads nothing, and every id stays at or below 16.
    assertEquals(6, ids(list).size());
    list.scrollToPosition(5);
    waitUntil(() -> { settle(100); return ids(list).size() == 12; });
    list.scrollToPosition(11);
    waitUntil(() -> { settle(100); return ids(list).size() == 16; });
    list.scrollToPosition(15);
    settle(300);
    assertEquals(16, ids(list).size());
    assertTrue(ids(list).stream().allMatch(id -> id <= 16));

    // the user's position came through the home tab's location fix
    SwipeRefreshLayout swipe = main.findViewById(R.id.ja);
    // Calls the SwipeRefreshLayout's own listener field by reflection to start a refresh without a
    // swipe gesture.
    Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
    listener.setAccessible(true);
    ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    // A refresh drops back to the first page of 6, now sorted by distance from the fix.
    waitUntil(() -> { settle(100); return ids(list).size() == 6; });
    assertEquals(10, (int) ids(list).get(0));
    list.scrollToPosition(0);
    settle(100);
    View first = list.getLayoutManager().findViewByPosition(0);
    assertTrue(texts(first).toString(), texts(first).containsAll(asList(here.name, "0m")));

    first.performClick();
    assertEquals(10, follow(main, ShopDetailActivity.class).getIntent().getIntExtra("shopId", 0));
    // R.id.jm opens the search screen.
    main.findViewById(R.id.jm).performClick();
    assertNotNull(follow(main, SearchActivity.class));
  }

  @Test public void eachMenuRequeriesAndListShowsOnlyMatches() {
    MainActivity main = openShopsTab();
    RecyclerView list = main.findViewById(R.id.jb);
    View menus = main.findViewById(R.id.jc);

    // Each pick waits for the list to requery before the next check.
    pick(menus, R.id.tab_category, 0, 1, 0);              // 美食 / 全部
    waitUntil(() -> { settle(100); return ids(list).size() == 6 && ids(list).stream().allMatch(id -> shop(id).bigIndustry == 1); });
    pick(menus, R.id.tab_distance, 1, 2, 1);              // 南山区 / 粤海街道
    waitUntil(() -> { settle(100); return ids(list).equals(asList(4)); });
    // Picking the same district and street again keeps both menu labels as they were.
    pick(menus, R.id.tab_distance, 1, 2, 1);              // the open 南山区 tapped again
    assertTrue(texts(menus).containsAll(asList("全部", "粤海街道")));

    // With no fix, nearby distances are measured from the city centre; within 5千米 this gives shops
    // 3, 1, 2 in that order.
    pick(menus, R.id.tab_distance, 1, 0, 3);              // 附近 / 5千米 from the city centre
    waitUntil(() -> { settle(100); return ids(list).equals(asList(3, 1, 2)); });
    // -1 for the left column means the sort menu has a single list, R.id.pk.
    pick(menus, R.id.tab_sort, 2, -1, 1);                 // newest first
    waitUntil(() -> { settle(100); return ids(list).equals(asList(2, 1, 3)); });
    assertTrue(texts(menus).contains("5千米"));

    pick(menus, R.id.tab_category, 0, 2, 1);              // 休闲娱乐 / KTV
    pick(menus, R.id.tab_distance, 1, 2, 1);              // 南山区 / 粤海街道: no KTV there
    waitUntil(() -> { settle(100); return ids(list).isEmpty(); });
    // With no results, the list's parent shows only the empty-state text.
    assertEquals(asList("暂无数据"), texts((View) list.getParent()));
  }

  @Test public void searchFromShopsTabShowsHotWordsSuggestionsAndMatchingShops() {
    MainActivity main = openShopsTab();
    main.findViewById(R.id.jm).performClick();
    SearchActivity search = openSearch(follow(main, SearchActivity.class));
    View screen = search.getWindow().getDecorView();
    // The empty search page lists every hot word from the store's config.
    assertTrue(texts(screen).containsAll(server.store().config.hotWords));

    EditText box = search.findViewById(R.id.fu);
    box.setText("火锅");
    // Typing shows the suggestion panel R.id.fs. It includes shop 18's name even though the
    // submitted search lists only shops 1 and 4.
    waitUntil(() -> { settle(200); return search.findViewById(R.id.fs).getVisibility() == View.VISIBLE; });
    assertTrue(texts(screen).containsAll(asList(shop(1).name, shop(4).name, shop(18).name)));

    // The IME search action submits the query, opens the results panel R.id.fq and saves the word
    // to history.
    box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    RecyclerView list = search.findViewById(R.id.jb);
    waitUntil(() -> { settle(100); return ids(list).equals(asList(1, 4)); });
    assertEquals(View.VISIBLE, search.findViewById(R.id.fq).getVisibility());
    assertEquals(asList("火锅"), SearchHistory.getInstance().getHistorySearches());
    list.getLayoutManager().findViewByPosition(1).performClick();
    assertEquals(4, follow(search, ShopDetailActivity.class).getIntent().getIntExtra("shopId", 0));
  }

  @Test public void hotWordAndHistoryEachSearchAndHistoryRules() {
    SearchActivity search = openSearch(start(SearchActivity.class, new Intent()));
    RecyclerView list = search.findViewById(R.id.jb);
    RecyclerView empty = search.findViewById(R.id.fr);
    EditText box = search.findViewById(R.id.fu);

    tapText(empty, R.id.op, "KTV");                                 // a hot word
    waitUntil(() -> { settle(100); return ids(list).equals(asList(9)); });
    // The shops tab's filter menus also apply to search results: 南山区 leaves no KTV shop.
    pick(search.findViewById(R.id.jc), R.id.tab_distance, 1, 2, 0); // 南山区 / 全部: the same filters
    waitUntil(() -> { settle(100); return ids(list).isEmpty(); });

    search.findViewById(R.id.fv).performClick();                    // clear: the empty page again
    settle(200);
    assertEquals("", box.getText().toString());
    assertEquals(View.VISIBLE, empty.getVisibility());
    // With the box cleared, submitting does not open the results panel or add to the history.
    box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);               // an empty submission searches nothing
    settle(200);
    assertEquals(View.GONE, search.findViewById(R.id.fq).getVisibility());
    assertEquals(asList("KTV"), SearchHistory.getInstance().getHistorySearches());

    // Searching a history entry again does not add it a second time.
    tapText(empty, R.id.on, "KTV");                                 // a history entry: searched again
    waitUntil(() -> { settle(100); return ids(list).equals(asList(9)); });
    assertEquals(asList("KTV"), SearchHistory.getInstance().getHistorySearches());

    // Eleven distinct words in all, KTV then 词1 to 词10. Ten are kept, newest first with 词1 last,
    // so KTV is dropped.
    for (int i = 1; i <= 10; i++) SearchHistory.getInstance().saveHistory("词" + i);
    search.finish();
    SearchActivity again = openSearch(start(SearchActivity.class, new Intent()));   // kept across restarts
    List<String> kept = SearchHistory.getInstance().getHistorySearches();
    assertEquals(10, kept.size());
    assertEquals("词1", kept.get(9));
    List<String> shown = texts(again.findViewById(R.id.fr));
    assertTrue(shown.toString(), shown.indexOf("词10") >= 0 && shown.indexOf("词10") < shown.indexOf("词9"));
    // The history item reading "清除" clears the saved list and what the page shows.
    tapText(again.findViewById(R.id.fr), R.id.oo, "清除");
    settle(100);
    assertTrue(SearchHistory.getInstance().getHistorySearches().isEmpty());
    assertTrue(!texts(again.findViewById(R.id.fr)).contains("词10"));
  }

  /**
   * Scrolls the RecyclerView down 200px at a time, up to 20 times, until a view with the id and
   * text is bound, then clicks it. It fails listing the visible texts.
   */
  private static void tapText(View root, int id, String text) {
    for (int i = 0; i < 20; i++) {
      View found = findByText(root, id, text);
      if (found != null) {
        found.performClick();
        return;
      }
      ((RecyclerView) root).scrollBy(0, 200);
      settle(50);
    }
    throw new AssertionError("no " + text + " in " + texts(root));
  }

  private static View findByText(View view, int id, String text) {
    // Depth first, returning the first match. A view with the given id is assumed to be a
    // TextView.
    if (view.getId() == id && text.contentEquals(((TextView) view).getText())) return view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = findByText(((ViewGroup) view).getChildAt(i), id, text);
        if (found != null) return found;
      }
    }
    return null;
  }

  /**
   * Waits until both the results list and the empty page have loaded, the empty page having more
   * than two items.
   */
  private static SearchActivity openSearch(SearchActivity search) {
    RecyclerView list = search.findViewById(R.id.jb);
    RecyclerView empty = search.findViewById(R.id.fr);
    waitUntil(() -> { settle(100); return ids(list).size() > 0 && empty.getAdapter().getItemCount() > 2; });
    return search;
  }

  /**
   * Opens a menu tab and takes page menu from R.id.menu_content_top. A left value of 0 or more
   * clicks that row in column R.id.n0 and checks that it is selected, then clicks row right in
   * R.id.n1. A left of -1 clicks row right in the single list R.id.pk instead.
   */
  private static void pick(View menus, int tab, int menu, int left, int right) {
    menus.findViewById(tab).performClick();
    settle(100);
    View page = ((ViewGroup) menus.findViewById(R.id.menu_content_top)).getChildAt(menu);
    if (left >= 0) {
      View row = ((RecyclerView) page.findViewById(R.id.n0)).getLayoutManager().findViewByPosition(left);
      row.performClick();
      settle(100);
      assertTrue(row.isSelected());
    }
    RecyclerView items = page.findViewById(left >= 0 ? R.id.n1 : R.id.pk);
    items.getLayoutManager().findViewByPosition(right).performClick();
    settle(100);
  }

  private static Store.Shop shop(int id) {
    return server.store().shop(id);
  }

  private MainActivity openShopsTab() {
    MainActivity main = start(MainActivity.class, new Intent());
    // Finds the shops tab inside R.id.ep by its content description R.string.ew, then waits for
    // the first shops to load.
    findByDescription(main.findViewById(R.id.ep), main.getString(R.string.ew)).performClick();
    RecyclerView list = main.findViewById(R.id.jb);
    waitUntil(() -> { settle(100); return list.getAdapter() != null && ids(list).size() > 0; });
    return main;
  }

  private static List<Integer> ids(RecyclerView list) {
    // Reads ids from the adapter's loaded data, so rows not yet laid out on screen are counted
    // too.
    ShopSearchAdapter shops = (ShopSearchAdapter) ((DelegateAdapter) list.getAdapter()).findAdapterByIndex(0);
    List<Integer> out = new ArrayList<>();
    for (int i = 0; i < shops.getDataSize(); i++) out.add(shops.getItem(i).getId());
    return out;
  }

  private static View findByDescription(ViewGroup group, String description) {
    for (int i = 0; i < group.getChildCount(); i++) {
      View child = group.getChildAt(i);
      // A child with no description gives "null" through String.valueOf, so it never equals a real
      // description.
      if (description.contentEquals(String.valueOf(child.getContentDescription()))) return child;
      if (child instanceof ViewGroup) {
        View found = findByDescription((ViewGroup) child, description);
        if (found != null) return found;
      }
    }
    return null;
  }
}
