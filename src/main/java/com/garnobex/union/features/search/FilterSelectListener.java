/*
 * Connects a drop-down menu's selection callback to SearchFragment: the finished position pair
 * goes unchanged to onCategorySelected. The fragment is fixed when create builds the instance.
 */
package com.garnobex.union.features.search;

import android.support.v4.util.Pair;

import com.garnobex.lib.menu.SelectionDoneListener;

final class FilterSelectListener implements SelectionDoneListener {
    private final SearchFragment fragment;

    private FilterSelectListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    public static SelectionDoneListener create(SearchFragment fragment) {
        return new FilterSelectListener(fragment);
    }

    @Override public void onSelectionDone(Pair<Integer, Integer> positions) {
        fragment.onCategorySelected(positions);
    }
}
