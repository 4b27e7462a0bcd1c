/*
 * Drop-down menu page that lists sort options from a string array as a single-choice list and
 * reports which row is chosen. initData builds the list: a vlayout DelegateAdapter holding one
 * SingleChoiceStringAdapter. Taps reach selectPosition through FilterItemClickListener. The
 * current choice is held in selectedPair, where first is the row and second is set to -1 on every
 * assignment. selectPosition and clearSelection need initData to have run first, because
 * filterAdapter is created there.
 */
package com.garnobex.union.features.search;

import android.os.Bundle;
import android.support.v4.util.Pair;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.garnobex.lib.menu.MenuFragment;
import com.garnobex.union.R;
import com.garnobex.union.util.DensityUtils;

import java.util.Arrays;

/**
 * 搜索的筛选菜单定义
 *
 */
public class SearchFilterFragment extends MenuFragment {

    private SingleChoiceStringAdapter filterAdapter;
    /**
     * Starting at row 0 means the first option is shown as selected.
     */
    private Pair<Integer, Integer> selectedPair = Pair.create(0, -1);
    private int menuWidth = 0;

    /**
     * Goes back to row 0 without calling dispatchSelectionDone, so listeners are not told about
     * the reset.
     */
    public void clearSelection() {
        filterAdapter.deselect(selectedPair.first);
        selectedPair = Pair.create(0, -1);
        filterAdapter.select(selectedPair.first);
    }

    @Override public void initData(Bundle savedInstanceState) {
        XRecyclerView recyclerView = (XRecyclerView) rootView.findViewById(R.id.pk);
        // Example: a screen 1080 px wide at 3x density gives (1080 - 288) / 2 = 396 px.
        menuWidth = (DensityUtils.getScreenWidth(getActivity()) - DensityUtils.dp2px(96.0F)) / 2;
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        recyclerView.setAdapter(delegateAdapter);

        filterAdapter = new SingleChoiceStringAdapter(activity);
        filterAdapter.setOnItemClickListener(FilterItemClickListener.create(this));
        delegateAdapter.addAdapter(filterAdapter);

        initFilterItems();
    }

    void selectPosition(int position) {
        // Tapping the row that is already chosen does nothing and sends no event.
        if (position == selectedPair.first) return;

        filterAdapter.deselect(selectedPair.first);
        filterAdapter.select(position);
        selectedPair = Pair.create(position, -1);
        // Listeners receive (position, -1); for example, the third sort option sends (2, -1).
        dispatchSelectionDone(selectedPair);
    }

    private void initFilterItems() {
        String[] sortTitles = getResources().getStringArray(R.array.b);
        // selectedPair.first marks which option starts out selected.
        filterAdapter.setItems(Arrays.asList(sortTitles), selectedPair.first);
    }

    @Override public int getLayoutId() {
        return R.layout.ef;
    }

    public static SearchFilterFragment newInstance() {
        Bundle args = new Bundle();

        SearchFilterFragment fragment = new SearchFilterFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
