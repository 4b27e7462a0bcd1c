/*
 * A two-column drop-down menu: the left list shows top-level items and the right list the children
 * of the left item currently open. The parent calls fillLeftData with SecondAble items, and taps
 * flow through onLeftItemSelected and onRightItemSelected, which report (left, right) positions
 * through dispatchSelectionDone, right -1 meaning the left item alone. lastLeftPosition tracks the
 * open left item and selectedPair the committed choice. Right-side highlighting is restored only
 * when the two match. The tag argument chooses category or city behaviour.
 */
package com.garnobex.union.features.search;

import android.os.Bundle;
import android.support.v4.util.Pair;
import android.view.View;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.garnobex.lib.adapter.BaseQuickAdapter;
import com.garnobex.lib.menu.MenuFragment;
import com.garnobex.union.R;
import com.garnobex.union.model.bean.SecondAble;
import com.garnobex.union.util.DensityUtils;

import java.util.Collections;
import java.util.List;

public class SearchMenuFragment extends MenuFragment {

  public static final String CITY_TAG = "city";
  public static final String CATEGORY_TAG = "category";

  private XRecyclerView leftRecyclerView, rightRecyclerView;
  private SingleChoiceIndustryAdapter leftAdapter;
  private SingleChoiceCategoryAdapter rightAdapter;
  private VirtualLayoutManager leftLayoutManager, rightLayoutManager;

  private String tag;
  /**
   * The left item currently open; while browsing it can differ from selectedPair.first.
   */
  private int lastLeftPosition = 0;
  private int itemWidth = 0;
  /**
   * The committed choice, starting at (0,-1), the first left item with no child.
   */
  private Pair<Integer, Integer> selectedPair = Pair.create(0, -1);

  //选中
  public Pair<Integer, Integer> getSelectedPair() {
    return selectedPair;
  }

  /**
   * Returns both positions to the first left item with no child chosen; the next fillLeftData then
   * opens left item 0.
   */
  public void reset() {
    selectedPair = Pair.create(0, -1);
    lastLeftPosition = 0;
  }

  @Override public void initData(Bundle savedInstanceState) {
    tag = getArguments().getString("tag", "");
    com.jakewharton.rxbinding.internal.Preconditions.checkNotNull(tag, "tag == null");

    leftRecyclerView = (XRecyclerView) rootView.findViewById(R.id.n0);
    rightRecyclerView = (XRecyclerView) rootView.findViewById(R.id.n1);
    itemWidth = (DensityUtils.getScreenWidth(getActivity()) - DensityUtils.dp2px(96.0F)) / 2;

    leftRecyclerView.setItemAnimator(null);
    rightRecyclerView.setItemAnimator(null);

    //菜单一级分类
    leftLayoutManager = new VirtualLayoutManager(context);
    leftRecyclerView.setLayoutManager(leftLayoutManager);
    DelegateAdapter leftDelegate = new DelegateAdapter(leftLayoutManager);
    leftRecyclerView.setAdapter(leftDelegate);

    this.leftAdapter = new SingleChoiceIndustryAdapter(context);
    this.leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
          @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            onLeftItemSelected(view, position);
          }
        });
    leftDelegate.addAdapter(this.leftAdapter);

    //菜单二级分类
    rightLayoutManager = new VirtualLayoutManager(context);
    rightRecyclerView.setLayoutManager(rightLayoutManager);
    DelegateAdapter rightDelegate = new DelegateAdapter(rightLayoutManager);
    rightRecyclerView.setAdapter(rightDelegate);

    this.rightAdapter = new SingleChoiceCategoryAdapter(context);
    this.rightAdapter.setOnItemClickListener((adapter, view, position) -> onRightItemSelected(position));
    rightDelegate.addAdapter(this.rightAdapter);
  }

  public void onLeftItemSelected(View v, int position) {
    timber.log.Timber.d("onLeftItemSelected position " + position);

    // Tapping another left item always opens it. In the category menu a retap of the open item is
    // ignored, except at index 0, the all-categories root, which dispatches (0,-1) at once. In the
    // city menu a retap reopens the item without dispatching.
    if (position != lastLeftPosition || !CATEGORY_TAG.equals(tag) || position == 0) {
      // The previous item is cleared before the new one is marked, so tapping the open item keeps
      // it marked.
      leftAdapter.deselect(lastLeftPosition);
      leftAdapter.select(position);

      // The previous row may be off-screen, in which case findViewByPosition returns null and only
      // the adapter state is cleared.
      View lastView = leftLayoutManager.findViewByPosition(lastLeftPosition);
      if (lastView != null) {
        timber.log.Timber.d("lastView setSelected false... ");
        lastView.setSelected(false);
      }
      v.setSelected(true);
      lastLeftPosition = position;

      // The right list switches to the children of the newly opened left item.
      fillRightData(leftAdapter.getItem(position).second());

      if (CATEGORY_TAG.equals(tag) && position == 0) {
        selectedPair = Pair.create(lastLeftPosition, -1);
        timber.log.Timber.d("selectedDone selectedPair " + selectedPair);
        dispatchSelectionDone(selectedPair);
      }
    }
  }

  public void onRightItemSelected(int position) {
    timber.log.Timber.d("onRightItemSelected position " + position);

    //先将上次记录的状态重置
    if (lastLeftPosition == selectedPair.first && selectedPair.second != -1) {
      // Clears the old child only if the committed pair belongs to the open left item, since
      // otherwise its index refers to another list. Example: pair (2,3), open 2, tap 5 gives
      // deselect 3, select 5 and pair (2,5).
      rightAdapter.deselect(selectedPair.second);
    }

    //新状态保存
    rightAdapter.select(position);
    selectedPair = Pair.create(lastLeftPosition, position);

    timber.log.Timber.d("selectedDone selectedPair " + selectedPair);
    dispatchSelectionDone(selectedPair);
  }

  @Override public int getLayoutId() {
    return R.layout.dg;
  }

  public static SearchMenuFragment newInstance(String tag) {
    Bundle args = new Bundle();
    args.putString("tag", tag);
    SearchMenuFragment fragment = new SearchMenuFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Rebuilds the left list as a read-only view with lastLeftPosition marked, then refills the
   * right list from that item when the new list still has it; a shorter list leaves the right list
   * as it was.
   */
  public <T extends SecondAble> void fillLeftData(List<T> secondAbles) {
    if (secondAbles != null) {
      timber.log.Timber.d("fillSecondData: tag %s ,lastLeftPosition %s ,secondAbles %s ", tag, lastLeftPosition, secondAbles);
      leftAdapter.setItems(Collections.unmodifiableList(secondAbles), lastLeftPosition);

      if (secondAbles.size() > lastLeftPosition) {
        fillRightData(secondAbles.get(lastLeftPosition).second());
      }
    }
  }

  /**
   * The committed child is marked only when the open left item is the committed one; otherwise -1
   * marks none.
   */
  public <T extends SecondAble> void fillRightData(List<T> secondAbles) {
    if (secondAbles != null) {
      timber.log.Timber.d("fillSecondData: tag %s ,lastLeftPosition %s ,selectedPair %s ", tag, lastLeftPosition,
          selectedPair);
      rightAdapter.setItems(Collections.unmodifiableList(secondAbles),
          lastLeftPosition == selectedPair.first ? selectedPair.second : -1);
    }
  }
}
