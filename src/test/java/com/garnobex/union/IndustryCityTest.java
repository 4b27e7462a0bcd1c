/*
 * Robolectric tests for the industry tab and the city picker, checked against the stub server's
 * store. The industry test walks from top-level industries to sub-industries and then to the
 * search results those sub-industries open. The picker tests pick a city and then a district, and
 * check that the choice reaches both tabs and the next search. They also search the picker before
 * and after its cities load, and use the side letter bar and a located city supplied by a shadowed
 * geocoder. All tests share the static AppConfig place, so each test begins and ends with it
 * reset.
 */
package com.garnobex.union;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.garnobex.lib.citypicker.CityPickerActivity;
import com.garnobex.lib.citypicker.view.SideLetterBar;
import com.garnobex.union.features.category.IndustryFragment;
import com.garnobex.union.features.main.MainActivity;
import com.garnobex.union.features.search.SearchActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;
import stubserver.Store;

public class IndustryCityTest extends AppTestBase {

  /**
   * Resource id of the picker's main city list. openPicker waits on this list, and the tests read
   * its rows by child index.
   */
  private static final int CP_LIST = com.garnobex.lib.citypicker.R.id.listview_all_city;

  /**
   * Runs both before and after each test because AppConfig holds the place statically, so a city
   * or district picked in one test would otherwise carry into the next.
   */
  @Before @After public void defaultPlace() {
    AppConfig.currentCity = "深圳市";
    AppConfig.currentDistrict = "";
  }

  /**
   * Finds tab views under R.id.ep by content description rather than by visible text. The first
   * match is taken, so an IndexOutOfBoundsException means no tab carries that description.
   */
  private static View tab(MainActivity main, int title) {
    ArrayList<View> out = new ArrayList<>();
    main.findViewById(R.id.ep).findViewsWithText(out, main.getString(title), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
    return out.get(0);
  }

  /**
   * Selects the tab first, so the IndustryFragment is in the fragment manager when it is looked
   * up.
   */
  private static View industryTab(MainActivity main) {
    tab(main, R.string.et).performClick();
    return industryFragment(main).getView();
  }

  /**
   * Returns the first IndustryFragment attached to the activity. It fails the test rather than
   * returning null.
   */
  private static IndustryFragment industryFragment(MainActivity main) {
    for (Fragment f : main.getSupportFragmentManager().getFragments()) {
      if (f instanceof IndustryFragment) return (IndustryFragment) f;
    }
    throw new AssertionError("no industry tab");
  }

  /** Shop names the search screen lists once its results are in. */
  private static List<String> results(SearchActivity search) {
    // The condition settles for 50 ms on each check, so results posted to the main thread can
    // arrive between checks.
    RecyclerView list = search.findViewById(R.id.jb);
    waitUntil(() -> { settle(50); return list.getChildCount() > 0; });
    List<String> names = new ArrayList<>();
    // Walks the store's shops rather than the rows, so the list comes out in store order and
    // matches shopsWhere only when both follow that order. A shop counts when its name appears
    // anywhere among the list's texts.
    for (Store.Shop s : server.store().shops) {
      if (texts(list).contains(s.name)) names.add(s.name);
    }
    return names;
  }

  private static List<String> shopsWhere(java.util.function.Predicate<Store.Shop> filter) {
    return server.store().shops.stream().filter(filter).map(s -> s.name).collect(Collectors.toList());
  }

  private static List<Store.Industry> subIndustries(String topName) {
    // Looks up the top-level industry by name. get() throws when no industry has that name, and
    // only the first match is used.
    int top = server.store().industries.stream().filter(i -> i.name.equals(topName)).findFirst().get().id;
    return server.store().industries.stream().filter(i -> i.parentId == top).collect(Collectors.toList());
  }

  private static boolean inCity(Store.Shop shop, String city) {
    // Keeps all but the last two digits of an area's code and all but the last five of the shop's
    // area. For example, shop area 440106123 gives 4401, which matches an area coded 440100 with
    // the given name.
    return server.store().areas.stream().anyMatch(a -> a.name.equals(city) && a.code / 100 == shop.area / 100000);
  }

  /**
   * Only children that are laid out are searched, so a row scrolled out of view is reported as
   * missing.
   */
  private static View child(AdapterView<?> list, String text) {
    for (int i = 0; i < list.getChildCount(); i++) {
      if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
    }
    throw new AssertionError(text + " not in " + texts(list));
  }

  private static void click(AdapterView<?> list, String text) {
    View row = child(list, text);
    // Passes the adapter position and item id that a real tap would give the item-click listener.
    // A child's index differs from its position once the list has scrolled.
    int position = list.getPositionForView(row);
    list.performItemClick(row, position, list.getItemIdAtPosition(position));
  }

  private static CityPickerActivity openPicker(MainActivity main, View cityButton) {
    cityButton.performClick();
    CityPickerActivity picker = follow(main, CityPickerActivity.class);
    ListView cities = picker.findViewById(CP_LIST);
    // More than three rows are needed because the tests read the rows at child indexes 0, 1 and 2.
    waitUntil(() -> { settle(50); return cities.getAdapter() != null && cities.getChildCount() > 3; });
    return picker;
  }

  /** Hands the picker's result back to the main screen, as the system does when it finishes. */
  private static void returnResult(MainActivity main, CityPickerActivity picker) {
    // The result is valid only once the picker has called finish; otherwise the result code and
    // data may not be final.
    assertTrue(picker.isFinishing());
    // Delivers the result as if to the request that started the picker, using the picker's own
    // intent, result code and data, then settles so that main reacts.
    shadowOf(main).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(),
        shadowOf(picker).getResultIntent());
    settle(100);
  }

  @Test public void industryThenSubIndustryListsItsShopsInTheCity() {
    MainActivity main = start(MainActivity.class, new Intent());
    View industries = industryTab(main);
    RecyclerView left = industries.findViewById(R.id.i2);
    RecyclerView right = industries.findViewById(R.id.i3);
    waitUntil(() -> { settle(50); return left.getChildCount() > 0; });
    // Top-level industries are those with parentId 0, expected in store order.
    List<String> tops = server.store().industries.stream().filter(i -> i.parentId == 0)
        .map(i -> i.name).collect(Collectors.toList());
    assertEquals(tops, texts(left));

    // Picks the second top-level industry so that the right list has to change away from what it
    // showed first.
    List<Store.Industry> subs = subIndustries(tops.get(1));
    left.getChildAt(1).performClick();
    settle(100);
    assertEquals(subs.stream().map(i -> i.name).collect(Collectors.toList()), texts(right));
    // pulled to refresh, and a shown item tapped before the reload answers
    industryFragment(main).onRefresh();
    right.getChildAt(0).performClick();
    assertEquals(shopsWhere(s -> s.industry == subs.get(0).id && inCity(s, "深圳市")),
        results(follow(main, SearchActivity.class)));
    left.getChildAt(0).performClick();
    settle(100);
    // Going back to the first top industry must again put its first sub-industry at the top of the
    // right list.
    Store.Industry hotpot = subIndustries(tops.get(0)).get(0);
    assertEquals(hotpot.name, texts(right).get(0));

    right.getChildAt(0).performClick();
    SearchActivity search = follow(main, SearchActivity.class);
    assertEquals(shopsWhere(s -> s.industry == hotpot.id && inCity(s, "深圳市")), results(search));
  }

  @Test public void pickedCityAndDistrictReachBothTabsAndTheNextSearch() {
    MainActivity main = start(MainActivity.class, new Intent());
    TextView homeCity = main.findViewById(R.id.n9);
    TextView industryCity = industryTab(main).findViewById(R.id.n9);
    // Switches back to the other tab, so the picker is opened from there while the industry tab's
    // label is still checked later.
    tab(main, R.string.eu).performClick();

    CityPickerActivity picker = openPicker(main, homeCity);
    // Backing out of the picker must leave the city unchanged, which is the default set by
    // defaultPlace.
    picker.findViewById(com.garnobex.lib.citypicker.R.id.back).performClick();
    returnResult(main, picker);
    assertEquals("深圳市", homeCity.getText().toString());

    picker = openPicker(main, homeCity);
    EditText search = picker.findViewById(com.garnobex.lib.citypicker.R.id.et_search);
    ListView found = picker.findViewById(com.garnobex.lib.citypicker.R.id.listview_search_result);
    View empty = picker.findViewById(com.garnobex.lib.citypicker.R.id.empty_view);
    // A pinyin query must match the Chinese city name. The next queries check that a query with no
    // match shows the empty view and that a matching one hides it again.
    search.setText("shen");
    settle(50);
    assertEquals(Collections.singletonList("深圳市"), texts(found));
    search.setText("火星");
    settle(50);
    assertEquals(View.VISIBLE, empty.getVisibility());
    search.setText("广州");
    settle(50);
    assertEquals(View.GONE, empty.getVisibility());
    click(found, "广州市");
    returnResult(main, picker);
    assertEquals("广州市", AppConfig.currentCity);
    assertEquals("广州市", homeCity.getText().toString());
    assertEquals("广州市", industryCity.getText().toString());

    // Opens the picker from a view in the same window as the industry label, so the current city
    // row and the recent cities reflect the earlier pick.
    picker = openPicker(main, industryCity.getRootView().findViewById(R.id.n_));
    ListView cities = picker.findViewById(CP_LIST);
    assertTrue(texts(cities).toString(), texts(cities).contains("当前: 广州市"));
    // The third row of the list holds a grid. After one pick it must show only that city.
    GridView recent = cities.getChildAt(2).findViewById(com.garnobex.lib.citypicker.R.id.gridview_hot_city);
    assertEquals(Collections.singletonList("广州市"), texts(recent));
    // The first row's grid lists the current city's districts. Picking one sets the district while
    // keeping the city, and both labels then show the district.
    GridView districts = cities.getChildAt(0).findViewById(com.garnobex.lib.citypicker.R.id.gridview_current_city);
    click(districts, "天河区");
    returnResult(main, picker);
    assertEquals("天河区", AppConfig.currentDistrict);
    assertEquals("天河区", homeCity.getText().toString());
    assertEquals("天河区", industryCity.getText().toString());

    main.findViewById(R.id.na).performClick();
    SearchActivity next = follow(main, SearchActivity.class);
    EditText keyword = next.findViewById(R.id.fu);
    keyword.setText("美食");
    // Lets the suggestions arrive before the search action, so a late suggestion result cannot
    // overwrite the shown shops.
    settle(300);   // its suggestions come back before the user presses search
    keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    // The expected shops are the first big industry limited to a fixed prefix of the shop area, in
    // store order.
    assertEquals(shopsWhere(s -> s.bigIndustry == 1 && s.area / 1000 == 440106), results(next));
  }

  /** Opened with no current city, the picker takes a search before and after its cities load. */
  @Test public void pickerWithoutCurrentCitySearchesWhileItsCitiesLoad() {
    // IO work is held on a TestScheduler until triggerActions, so the first search runs before any
    // city has loaded and must show the empty view instead of failing.
    TestScheduler io = new TestScheduler();
    RxJavaHooks.setOnIOScheduler(scheduler -> io);
    try {
      CityPickerActivity picker = start(CityPickerActivity.class, new Intent());
      EditText search = picker.findViewById(com.garnobex.lib.citypicker.R.id.et_search);
      ListView found = picker.findViewById(com.garnobex.lib.citypicker.R.id.listview_search_result);
      search.setText("shen");
      assertEquals(View.VISIBLE, picker.findViewById(com.garnobex.lib.citypicker.R.id.empty_view).getVisibility());
      io.triggerActions();
      ListView cities = picker.findViewById(CP_LIST);
      waitUntil(() -> { settle(50); return cities.getChildCount() > 3; });
      search.setText("shenz");
      settle(50);
      assertEquals(Collections.singletonList("深圳市"), texts(found));
    } finally {
      // Restores the real schedulers even when an assertion fails, so later tests are not left
      // with a scheduler that never runs.
      RxJavaHooks.reset();
    }
  }

  /** The host's geocoder, naming every fix Guangzhou. */
  @Implements(Geocoder.class)
  public static class GuangzhouGeocoder {
    /**
     * Reports the geocoder as present so that the app goes on to reverse-geocode the fix.
     */
    @Implementation protected static boolean isPresent() {
      return true;
    }

    /**
     * Answers the listener form of the call at once with one address whose locality is 广州市,
     * whatever the coordinates. max is ignored.
     */
    @Implementation protected void getFromLocation(double lat, double lng, int max,
        Geocoder.GeocodeListener listener) {
      Address address = new Address(Locale.SIMPLIFIED_CHINESE);
      address.setLocality("广州市");
      listener.onGeocode(Collections.singletonList(address));
    }
  }

  @Config(shadows = GuangzhouGeocoder.class)
  @Test public void letterGroupsSideBarAndLocatedCity() {
    Application app = RuntimeEnvironment.getApplication();
    // With the location permission granted and a last known GPS fix stamped with the current time,
    // the picker can locate the device without a real provider.
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    Location fix = new Location(LocationManager.GPS_PROVIDER);
    fix.setLatitude(23.1291);
    fix.setLongitude(113.2644);
    fix.setTime(System.currentTimeMillis());
    shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
        .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    MainActivity main = start(MainActivity.class, new Intent());
    CityPickerActivity picker = openPicker(main, main.findViewById(R.id.n9));
    ListView cities = picker.findViewById(CP_LIST);
    String list = texts(cities).toString();
    // Adjacent letter headers and cities must appear in order, and 上海市 must not be among the rows
    // laid out before the side bar is touched.
    assertTrue(list, list.contains("B, 北京市, C, 成都市") && !list.contains("上海市"));

    SideLetterBar bar = picker.findViewById(com.garnobex.lib.citypicker.R.id.side_letter_bar);
    // Touches the bar at 21.5/29 of its height; for a bar 580 pixels tall that is y = 430. The
    // next assertion expects this to scroll the S group into view.
    float sY = bar.getHeight() * (3 + 18 + 0.5f) / 29;
    long now = SystemClock.uptimeMillis();
    bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, sY, 0));
    settle(50);
    assertTrue(texts(cities).toString(), texts(cities).toString().contains("S, 上海市, 深圳市, W, 武汉市"));
    // Lifts the finger and returns the list to the top, so the located-city row is laid out again
    // as the second child.
    bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, sY, 0));
    cities.setSelection(0);
    settle(50);

    // The located row shows the geocoder's locality, and tapping it makes that city current.
    View located = cities.getChildAt(1).findViewById(com.garnobex.lib.citypicker.R.id.layout_locate);
    assertEquals(Collections.singletonList("广州市"), texts(located));
    located.performClick();
    returnResult(main, picker);
    assertEquals("广州市", AppConfig.currentCity);
  }
}
