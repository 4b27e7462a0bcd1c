/*
 * Connects a drop-down menu's selection callback to SearchFragment: the finished position pair
 * goes unchanged to onCitySelected. The fragment is fixed when create builds the instance.
 */
package com.garnobex.union.features.search;

import android.support.v4.util.Pair;

import com.garnobex.lib.menu.SelectionDoneListener;

final class FilterChangeListener implements SelectionDoneListener {
    private final SearchFragment fragment;

    private FilterChangeListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    public static SelectionDoneListener create(SearchFragment fragment) {
        return new FilterChangeListener(fragment);
    }

    @Override public void onSelectionDone(Pair<Integer, Integer> positions) {
        fragment.onCitySelected(positions);
    }
}
