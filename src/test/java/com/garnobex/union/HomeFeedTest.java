/*
 * Checks the main screen's home list against the server's store: banner ads, categories, the ad
 * grid, recommendation rows, paging and refresh, ordering by location, and the update dialog.
 * Tests tap views and read the intent each tap queued, so every check ties a server record to the
 * screen it opens. Location lives in AppConfig's static fields, which are reset around each test.
 * Downloads go through Robolectric's DownloadManager shadow, and report() moves a request along
 * the way a running download would.
 */
package com.garnobex.union;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.garnobex.lib.banner.BGABanner;
import com.garnobex.union.features.main.MainActivity;
import com.garnobex.union.features.search.SearchActivity;
import com.garnobex.union.features.shop.ShopDetailActivity;
import com.garnobex.union.features.web.WebActivity;
import com.garnobex.union.model.bean.SearchParams;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;

/**
 * A 1200 dp screen height lets more rows be laid out. names() depends on this, since it reads only
 * laid-out children.
 */
@Config(qualifiers = "h1200dp")
public class HomeFeedTest extends AppTestBase {

  /**
   * Runs both before and after each test, so no stale coordinates reach this test's requests or
   * the next one's.
   */
  @Before @After public void forgetLocation() {
    AppConfig.latitude = "";
    AppConfig.longitude = "";
  }

  private static MainActivity openMain() {
    MainActivity main = start(MainActivity.class, new Intent());
    // At least one laid-out recommendation row means the first page has arrived.
    waitUntil(() -> names(list(main)).size() > 0);
    settle(100);
    return main;
  }

  private static RecyclerView list(MainActivity main) {
    return main.findViewById(R.id.id);
  }

  /** Names on the laid-out recommendation rows, top to bottom. */
  private static List<String> names(RecyclerView list) {
    List<String> out = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      TextView name = list.getChildAt(i).findViewById(R.id.pf);
      if (name != null) out.add(name.getText().toString());
    }
    return out;
  }

  private static List<String> serverRecommends(int from, int to) {
    // Maps the store's recommendation entries in [from, to) to shop names. subList throws if to
    // passes the store's size.
    return server.store().recommends.subList(from, to).stream()
        .map(r -> server.store().shop(r.shopId).name).collect(Collectors.toList());
  }

  private static List<Store.Ad> ads(String location) {
    return server.store().ads.stream().filter(a -> a.location.equals(location)).collect(Collectors.toList());
  }

  /**
   * Takes and removes the intent the click queued on main; the result is null if the click started
   * nothing.
   */
  private static Intent tap(MainActivity main, View view) {
    view.performClick();
    return shadowOf(main).getNextStartedActivity();
  }

  private static void assertOpens(Intent intent, Store.Ad ad) {
    // Type 1 must open WebActivity at the server root plus the ad's url. Any other type reads url
    // as a shop id, so "7" must give shopId 7.
    if (ad.type == 1) {
      assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
      assertEquals(server.root() + ad.url, intent.getStringExtra("url"));
    } else {
      assertEquals(ShopDetailActivity.class.getName(), intent.getComponent().getClassName());
      assertEquals(Integer.parseInt(ad.url), intent.getIntExtra("shopId", 0));
    }
  }

  private static RecyclerView innerList(MainActivity main, int pagerId, int listId) {
    ViewPager pager = main.findViewById(pagerId);
    return ((ViewGroup) pager.getChildAt(0)).findViewById(listId);
  }

  @Test public void homeShowsServerFeedAndEachTapOpensItsScreen() {
    MainActivity main = openMain();
    RecyclerView list = list(main);

    BGABanner banner = main.findViewById(R.id.n8);
    List<Store.Ad> top = ads("mobile_index_1");
    // There must be one banner model per "mobile_index_1" ad, in the store's order.
    assertEquals(top.size(), banner.getModels().size());
    ViewGroup bannerPager = (ViewGroup) banner.getChildAt(0);
    for (int i = 0; i < bannerPager.getChildCount(); i++) {
      // pages are laid out in their order from the current (first) one
      assertOpens(tap(main, bannerPager.getChildAt(i)), top.get(i));
    }

    RecyclerView categories = innerList(main, R.id.ne, R.id.ig);
    assertEquals(server.store().categories.get(0).name, texts(categories.getChildAt(0)).get(0));
    Intent search = tap(main, categories.getChildAt(0));
    assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
    SearchParams params = search.getParcelableExtra("newSearchParams");
    // Tapping the first category must open a search whose "search" query is that category's name.
    assertEquals(server.store().categories.get(0).name, params.toQueryMap().get("search"));

    RecyclerView adGrid = innerList(main, R.id.nc, R.id.id);
    List<Store.Ad> grid = ads("mobile_index_2");
    // The grid holds 6 items, and items 0 and 2 are checked against the matching "mobile_index_2"
    // ads.
    assertEquals(6, adGrid.getAdapter().getItemCount());
    assertOpens(tap(main, adGrid.getChildAt(0)), grid.get(0));
    assertOpens(tap(main, adGrid.getChildAt(2)), grid.get(2));

    // The laid-out rows must be the store's first recommendations, in order, and the last laid-out
    // row must open its own shop.
    assertEquals(serverRecommends(0, names(list).size()), names(list));
    Intent shop = tap(main, list.getChildAt(list.getChildCount() - 1));
    assertEquals(ShopDetailActivity.class.getName(), shop.getComponent().getClassName());
    assertEquals(server.store().recommends.get(names(list).size() - 1).shopId, shop.getIntExtra("shopId", 0));
  }

  private static int rowCount(RecyclerView list) {
    // For example, 16 adapter items give 12 rows.
    return list.getAdapter().getItemCount() - 4; // banner, categories, ad grid and the footer
  }

  private static void scrollToEnd(RecyclerView list) {
    // 20000 px is more than the list's content, so the scroll stops at the very end.
    list.scrollBy(0, 20000);
    settle(100);
  }

  private static void pullToRefresh(MainActivity main) throws Exception {
    SwipeRefreshLayout refresh = main.findViewById(R.id.ib);
    // setRefreshing(true) alone does not call the listener, so the private mListener is fetched
    // and called as a pull would call it.
    Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
    listener.setAccessible(true);
    refresh.setRefreshing(true);
    ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
  }

  @Test public void recommendationsPageLoadMoreRefreshAndBackToTop() throws Exception {
    MainActivity main = openMain();
    RecyclerView list = list(main);
    assertEquals(12, rowCount(list));

    scrollToEnd(list);
    // Together with the assertions below, this fixes the store at 14 recommendations: a first page
    // of 12 and a short second page of 2.
    waitUntil(() -> rowCount(list) == server.store().recommends.size());
    // A second scroll after the short page must not load anything more.
    scrollToEnd(list);
    settle(300);
    assertEquals("a short page ends loading", server.store().recommends.size(), rowCount(list));
    assertEquals(serverRecommends(12, 14), names(list).subList(names(list).size() - 2, names(list).size()));

    View backToTop = main.findViewById(R.id.ie);
    assertEquals(View.VISIBLE, backToTop.getVisibility());
    backToTop.performClick();
    settle(100);
    assertFalse(list.canScrollVertically(-1));
    assertEquals(0, ((VirtualLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());

    pullToRefresh(main);
    // Refresh goes back to the first page of 12 and must also stop the refreshing indicator.
    waitUntil(() -> rowCount(list) == 12);
    SwipeRefreshLayout refresh = main.findViewById(R.id.ib);
    assertFalse(refresh.isRefreshing());
    assertEquals(serverRecommends(0, names(list).size()), names(list));
  }

  @Test public void locationFixOrdersByDistanceAndRefusalKeepsTheList() {
    Application app = RuntimeEnvironment.getApplication();
    // A fix at this shop's own coordinates puts it at distance zero, so ordering by distance has
    // to move it from last to first.
    Store.Shop far = server.store().shop(16);   // last by weight
    Location fix = new Location(LocationManager.GPS_PROVIDER);
    fix.setLatitude(far.lat);
    fix.setLongitude(far.lng);
    fix.setTime(System.currentTimeMillis());
    shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
        .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

    MainActivity refused = openMain();
    List<String> before = names(list(refused));
    // Answers the permission request the screen made, using its own request code, as denied.
    int code = shadowOf(refused).getLastRequestedPermission().requestCode;
    refused.onRequestPermissionsResult(code, new String[] {Manifest.permission.ACCESS_FINE_LOCATION},
        new int[] {PackageManager.PERMISSION_DENIED});
    settle(300);
    // Denial leaves the rows in their first-loaded order, and no latitude is stored.
    assertEquals(before, names(list(refused)));
    assertEquals(serverRecommends(0, before.size()), before);
    assertEquals("", AppConfig.latitude);
    refused.finish();

    // With the permission granted up front, the next MainActivity can read the fix without asking.
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    MainActivity located = openMain();
    waitUntil(() -> names(list(located)).get(0).equals(far.name));
    assertEquals(String.valueOf(far.lat), AppConfig.latitude);
  }

  private static Dialog openMainForDialog() {
    MainActivity main = start(MainActivity.class, new Intent());
    settle(100);
    // Polls in 50 ms clock steps until some dialog has been shown, and fails after 15 seconds if
    // none appears.
    waitUntil(() -> { settle(50); return ShadowDialog.getLatestDialog() != null; });
    return ShadowDialog.getLatestDialog();
  }

  private static View button(Dialog dialog, String text) {
    return findText(dialog.getWindow().getDecorView(), text);
  }

  private static View findText(View view, String text) {
    // contentEquals compares characters, so a styled or non-String CharSequence still matches. The
    // search is depth-first, the first match wins, and null means none.
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = findText(((ViewGroup) view).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }

  @Test public void newerVersionOffersUpdateThatDownloadsTheServersApkAndInstallsIt() {
    // Added before the screen loads, so the dialog opened below carries this version's text.
    server.store().addVersion(1, 2, "1.1.0", 0, "修复问题");
    Dialog dialog = openMainForDialog();
    assertTrue(String.join("|", texts(dialog.getWindow().getDecorView())).contains("修复问题"));
    assertNotNull(button(dialog, "以后再说"));
    button(dialog, "立即更新").performClick();
    settle(100);

    DownloadManager.Request request = onlyDownload();
    // The file comes from the server's files path for 1.1.0 and is saved as appupdate.apk in
    // AppConfig.versionDownloadDir.
    assertEquals(server.root() + "files/app-1.1.0.apk", shadowOf(request).getUri().toString());
    assertEquals(new File(AppConfig.versionDownloadDir, "appupdate.apk").getPath(),
        shadowOf(request).getDestination().getPath());
    assertEquals(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED,
        shadowOf(request).getNotificationVisibility());
    assertFalse(dialog.isShowing());
    // Reporting success with 100 of 100 bytes must start the package installer.
    report(request, DownloadManager.STATUS_SUCCESSFUL, 100);
    assertInstallerOpened();
  }

  @Test public void sameVersionShowsNoDialogAndForcedOneCannotBeDismissed() {
    MainActivity main = openMain();
    settle(300);
    // With no newer version in the store, no dialog is shown at all.
    assertNull(ShadowDialog.getLatestDialog());
    // storage granted to a screen recreated since its dialog asked, so it holds no dialog
    for (int code = 0; code < 2; code++) {
      main.onRequestPermissionsResult(code, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
          new int[] {PackageManager.PERMISSION_GRANTED});
    }

    server.store().addVersion(1, 3, "2.0.0", 1, "必须更新");
    MaterialDialog dialog = (MaterialDialog) openMainForDialog();
    // The forced dialog has no button with the later text, and pressing back leaves it showing.
    assertNull(button(dialog, "以后再说"));
    dialog.onBackPressed();
    settle(100);
    assertTrue(dialog.isShowing());

    button(dialog, "立即更新").performClick();
    settle(100);
    DownloadManager.Request request = onlyDownload();
    // The positive button stays disabled while the download runs.
    assertFalse(dialog.getActionButton(DialogAction.POSITIVE).isEnabled());
    report(request, DownloadManager.STATUS_RUNNING, 40);
    // report() always sets a total of 100, so 40 bytes show as progress 40.
    assertEquals(40, dialog.getCurrentProgress());
    report(request, DownloadManager.STATUS_SUCCESSFUL, 100);
    assertInstallerOpened();
    // Pressing the install button must start the installer again, yet the request count stays at 1
    // and the dialog stays up.
    button(dialog, "立即安装").performClick();
    assertInstallerOpened();
    assertEquals(1, shadowOf(downloadManager()).getRequestCount());
    assertTrue(dialog.isShowing());
  }

  private static DownloadManager downloadManager() {
    return (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
  }

  private static DownloadManager.Request onlyDownload() {
    // Exactly one request must have been queued, so a click that started a second download fails
    // here.
    assertEquals(1, shadowOf(downloadManager()).getRequestCount());
    return shadowOf(downloadManager()).getRequest(0);
  }

  /** What DownloadManager does as a download runs: its row changes and its URI is notified. */
  private static void report(DownloadManager.Request request, int status, long bytes) {
    shadowOf(request).setStatus(status);
    shadowOf(request).setTotalSize(100);
    shadowOf(request).setBytesSoFar(bytes);
    // The row's content URI is built from the shadow's request id. Notifying it is the change a
    // DownloadManager observer would see.
    RuntimeEnvironment.getApplication().getContentResolver().notifyChange(
        Uri.parse("content://downloads/my_downloads/" + shadowOf(request).getId()), null);
    settle(0);
  }

  private static void assertInstallerOpened() {
    // Takes and removes the application's next started activity, so two calls in a row need two
    // separate installer starts.
    Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, install.getAction());
    assertEquals("application/vnd.android.package-archive", install.getType());
    // The APK must be offered through the app's FileProvider authority, not as a plain file path.
    assertEquals("com.garnobex.union.fileProvider", install.getData().getAuthority());
    assertTrue(install.getData().getPath().endsWith("/appupdate.apk"));
  }
}
