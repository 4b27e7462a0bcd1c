/*
 * Robolectric tests for the order screens: the list opened from the mine tab, its status tabs and
 * the buttons each status allows, cancelling and deleting with confirmation, the toolbar search,
 * and the detail screen. Rows are read through the RecyclerView's view holders by adapter
 * position, and a tall screen qualifier lets every row be laid out at once. Expectations come from
 * the stub server's store, with orders named by id and turned into shop names through shopsOf.
 * Some tests change an order's status on the server directly, to check how the app handles a
 * change it did not make.
 */
package com.garnobex.union;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.garnobex.union.features.main.MainActivity;
import com.garnobex.union.features.orders.OrdersActivity;
import com.garnobex.union.features.orders.OrdersDetailActivity;
import com.garnobex.union.features.pay.PayOrderActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** A tall screen, so that every row of a tab is laid out (and load-more asked for) at once. */
@Config(qualifiers = "h4000dp")
public class OrdersTest extends AppTestBase {

  /** Signs the demo user in and taps the mine tab's order entry with the given id. */
  private static OrdersActivity openFromMine(int entry) {
    // Starts MainActivity with a null intent and finds the mine tab by its content description
    // before tapping the given entry.
    signIn("13800000000", "123456");
    MainActivity main = start(MainActivity.class, null);
    ArrayList<View> mineTab = new ArrayList<>();
    main.findViewById(R.id.ep).findViewsWithText(mineTab, main.getString(R.string.ev),
        View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
    mineTab.get(0).performClick();
    main.findViewById(entry).performClick();
    return follow(main, OrdersActivity.class);
  }

  /**
   * Opens the orders screen directly on the tab given by the "type" extra, skipping the mine tab.
   */
  private static OrdersActivity open(int type) {
    signIn("13800000000", "123456");
    return start(OrdersActivity.class, new Intent().putExtra("type", type));
  }

  private static Fragment page(OrdersActivity orders, int index) {
    ViewPager pager = orders.findViewById(R.id.er);
    // Takes the page through the adapter's getItem; the tests then use that page's view, so it has
    // to be a page that is shown.
    return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
  }

  private static RecyclerView list(Fragment page) {
    return page.getView().findViewById(R.id.hz);
  }

  /** The shop name of each row shown, top down. */
  private static List<String> shops(Fragment page) {
    RecyclerView list = list(page);
    List<String> out = new ArrayList<>();
    // Stops at the first position with no bound view holder, so only rows laid out are counted.
    // This is why the screen is made tall.
    for (int i = 0; list.findViewHolderForAdapterPosition(i) != null; i++) {
      out.add(texts(list.findViewHolderForAdapterPosition(i).itemView).get(0));
    }
    return out;
  }

  private static View row(Fragment page, int position) {
    return list(page).findViewHolderForAdapterPosition(position).itemView;
  }

  /**
   * Waits for at least the given number of rows, then settles 300 ms so a load-more set off by
   * those rows can finish before the list is read.
   */
  private static List<String> loaded(Fragment page, int rows) {
    waitUntil(() -> shops(page).size() >= rows);
    settle(300);
    return shops(page);
  }

  /** Shop names of the demo user's orders with the given ids, in that order. */
  private static List<String> shopsOf(long... ids) {
    List<String> out = new ArrayList<>();
    for (long id : ids) {
      // Looks each order up in the store and then its shop. An unknown id fails here rather than
      // in the assertion.
      out.add(server.store().shop(server.store().order(id).shopId).name);
    }
    return out;
  }

  private static MaterialDialog dialog() {
    return (MaterialDialog) ShadowDialog.getLatestDialog();
  }

  @Test public void mineEntryListsOrdersNewestFirstAndRowOpensDetailThatPaysOncePerTap() {
    OrdersActivity orders = openFromMine(R.id.iy);
    Fragment all = page(orders, 0);
    // The nine orders must appear newest id first.
    assertEquals(shopsOf(1009, 1008, 1007, 1006, 1005, 1004, 1003, 1002, 1001), loaded(all, 9));

    // Opening the second row must open order 1008, with its goods, order number and amount on the
    // detail screen.
    row(all, 1).performClick();
    OrdersDetailActivity detail = follow(orders, OrdersDetailActivity.class);
    waitUntil(() -> texts(detail.getWindow().getDecorView()).contains("鲜牛奶"));
    String screen = String.join("|", texts(detail.getWindow().getDecorView()));
    assertTrue(screen, screen.contains("订单号: 1008") && screen.contains("47.70"));

    // Two refreshes in a row must not lead to two payments. The pay tap below must start exactly
    // one pay screen.
    detail.onRefresh();
    detail.onRefresh();
    settle(300);
    // Drains every activity started so far, so that only starts after the pay tap are counted.
    started(detail, Activity.class);
    detail.findViewById(R.id.f8).performClick();
    waitUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
    settle(500);
    List<Intent> payments = started(detail, PayOrderActivity.class);
    assertEquals(1, payments.size());
    assertTrue(detail.isFinishing());
  }

  /**
   * Native graphics mode makes the text layout heights real, so the check that a button's text is
   * not cut means something.
   */
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  @Test public void eachTabListsItsStatusAndRowsShowTheButtonsTheStatusAllows() {
    OrdersActivity orders = openFromMine(R.id.j3);
    assertEquals("[全部, 待付款, 已完成, 已驳回, 已退款]", texts(orders.findViewById(R.id.cm)).toString());
    // Entry R.id.j3 opens the list on its fourth tab.
    assertEquals(3, ((ViewPager) orders.findViewById(R.id.er)).getCurrentItem());
    assertEquals(shopsOf(1004), loaded(page(orders, 3), 1));
    assertEquals(shopsOf(1008, 1007, 1006), loaded(page(orders, 1), 3));
    assertEquals(shopsOf(1009, 1002, 1001), loaded(page(orders, 2), 3));
    assertEquals(shopsOf(1003), loaded(page(orders, 4), 1));

    Fragment toPay = page(orders, 1);
    assertEquals("已结算", texts(row(page(orders, 2), 0)).get(1));
    // The second unpaid row must contain the text "...".
    assertTrue(texts(row(toPay, 1)).contains("..."));
    assertEquals("支付|取消|删除", buttons(row(toPay, 0)));
    for (int id : new int[] {R.id.o8, R.id.o7, R.id.o6}) {
      TextView button = row(toPay, 0).findViewById(id);
      // The text's layout must fit inside the button's height minus its top and bottom padding.
      // Otherwise the label is cut off.
      assertTrue(button.getText() + " is cut", button.getLayout().getHeight()
          <= button.getHeight() - button.getPaddingTop() - button.getPaddingBottom());
    }
    assertEquals("支付|取消", buttons(row(toPay, 2)));
    assertEquals("删除", buttons(row(page(orders, 3), 0)));
    row(toPay, 2).findViewById(R.id.o8).performClick();
    Intent pay = shadowOf(orders).getNextStartedActivity();
    assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
    // The pay tap on the third unpaid row must start the pay screen with order 1006's id.
    assertEquals(1006L, pay.getLongExtra("orderId", 0));
  }

  @Test public void cancelAndDeleteAskFirstThenChangeTheServerAndTheRow() {
    OrdersActivity orders = open(1);
    Fragment toPay = page(orders, 1);
    loaded(toPay, 3);

    row(toPay, 0).findViewById(R.id.o7).performClick();
    // Dismissing with the negative button must leave the order unchanged on the server.
    dialog().getActionButton(DialogAction.NEGATIVE).performClick();
    settle(300);
    assertEquals(0, server.store().order(1008).status);
    row(toPay, 0).findViewById(R.id.o7).performClick();
    dialog().getActionButton(DialogAction.POSITIVE).performClick();
    // The row's status text is looked up in the app's string array by the new status 7, so the
    // check follows the app's own labels.
    String cancelled = orders.getResources().getStringArray(R.array.d)[7];
    waitUntil(() -> texts(row(toPay, 0)).get(1).equals(cancelled));
    assertEquals(7, server.store().order(1008).status);
    assertEquals("删除", buttons(row(toPay, 0)));

    row(toPay, 1).findViewById(R.id.o6).performClick();
    dialog().getActionButton(DialogAction.POSITIVE).performClick();
    // A deleted order's row must leave the tab, and the server must mark the order deleted.
    waitUntil(() -> shops(toPay).size() == 2);
    assertEquals(shopsOf(1008, 1006), shops(toPay));
    assertTrue(server.store().order(1007).deleted);

    // Changes the order's status on the server behind the app's back. The cancel then fails, and
    // the row must keep both buttons.
    server.store().order(1006).status = 3;
    row(toPay, 1).findViewById(R.id.o7).performClick();
    dialog().getActionButton(DialogAction.POSITIVE).performClick();
    waitUntil(() -> texts(orders.getWindow().getDecorView()).contains("取消订单失败"));
    assertEquals("支付|取消", buttons(row(toPay, 1)));

    Fragment all = page(orders, 0);
    // The "all" tab still shows all nine orders until it is refreshed.
    assertEquals(9, loaded(all, 9).size());
    ((SwipeRefreshLayout) all.getView().findViewById(R.id.hx)).setRefreshing(true);
    ((SwipeRefreshLayout.OnRefreshListener) all).onRefresh();
    // After the refresh the deleted order is gone and the cancelled one shows its new status.
    waitUntil(() -> shops(all).size() == 8);
    settle(300);
    assertEquals(shopsOf(1009, 1008, 1006, 1005, 1004, 1003, 1002, 1001), shops(all));
    assertEquals(cancelled, texts(row(all, 1)).get(1));
  }

  @Test public void toolbarSearchListsMatchingOrdersUntilClosed() {
    OrdersActivity orders = open(0);
    ((Toolbar) orders.findViewById(R.id.eq)).getMenu().performIdentifierAction(R.id.pp, 0);
    View search = orders.findViewById(R.id.f3);
    assertEquals(View.VISIBLE, search.getVisibility());
    EditText query = findEditText(search);
    View results = orders.findViewById(R.id.f4);
    // An empty query must not show the results.
    query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    assertEquals(View.GONE, results.getVisibility());
    query.setText("老码头");
    query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    assertEquals(View.VISIBLE, results.getVisibility());
    Fragment found = orders.getSupportFragmentManager().findFragmentById(R.id.f4);
    // The results page is the fragment in R.id.f4. A shop-name query lists that shop's orders,
    // newest first.
    assertEquals(shopsOf(1007, 1001), loaded(found, 2));

    // Back closes the results and the search bar together rather than leaving the screen.
    orders.onBackPressed();
    assertEquals(View.GONE, results.getVisibility());
    assertEquals(View.GONE, search.getVisibility());
  }

  @Test public void detailShowsPayOnlyWhenUnpaidTheRightPvAndClosesOnAnotherUsersOrder() {
    signIn("13800000000", "123456");
    OrdersDetailActivity paid = detail(1001);
    assertEquals(View.GONE, paid.findViewById(R.id.f8).getVisibility());
    List<String> screen = texts(paid.getWindow().getDecorView());
    // The paid order must not show the pay button, and must show 14.50 but not 12.33 on its
    // screen.
    assertTrue(screen.toString(), screen.contains("14.50") && !screen.contains("12.33"));
    assertTrue(!texts(detail(1002).getWindow().getDecorView()).contains("2.80"));

    // Order 2001 belongs to another user. The detail screen must say so in a dialog and finish
    // once it is confirmed.
    OrdersDetailActivity other = start(OrdersDetailActivity.class,
        new Intent().putExtra("orderId", 2001L));
    waitUntil(() -> dialog() != null);
    assertTrue(dialog().getContentView().getText().toString().contains("不属于你"));
    dialog().getActionButton(DialogAction.POSITIVE).performClick();
    assertTrue(other.isFinishing());
  }

  private static OrdersDetailActivity detail(long id) {
    OrdersDetailActivity detail = start(OrdersDetailActivity.class, new Intent().putExtra("orderId", id));
    // Waits until the order number is shown, so the detail has loaded before the caller reads it.
    waitUntil(() -> texts(detail.getWindow().getDecorView()).contains("订单号: " + id));
    return detail;
  }

  /**
   * Joins the texts of the visible buttons in a fixed order with "|". A row with no visible button
   * gives an empty string.
   */
  private static String buttons(View row) {
    List<String> shown = new ArrayList<>();
    for (int id : new int[] {R.id.o8, R.id.o7, R.id.o6}) {
      TextView button = row.findViewById(id);
      if (button.getVisibility() == View.VISIBLE) {
        shown.add(button.getText().toString());
      }
    }
    return String.join("|", shown);
  }

  /**
   * Searches depth-first and returns the first EditText found, or null when there is none.
   */
  private static EditText findEditText(View view) {
    if (view instanceof EditText) {
      return (EditText) view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        EditText found = findEditText(((ViewGroup) view).getChildAt(i));
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** Every activity of the given type started so far. */
  private static List<Intent> started(Activity from, Class<?> type) {
    List<Intent> out = new ArrayList<>();
    // Drains the whole queue, so intents that do not match are dropped as well. The test parses as
    // (has component and same class) or type is Activity.class. With Activity.class every intent
    // is kept, even one with no component.
    for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
      if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())
          || type == Activity.class) {
        out.add(next);
      }
    }
    return out;
  }
}
