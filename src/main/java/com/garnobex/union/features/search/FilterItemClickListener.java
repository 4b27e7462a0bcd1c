/*
 * Routes row taps from a BaseQuickAdapter to SearchFilterFragment.selectPosition. Only the
 * position is passed on, and the adapter and view arguments are ignored; selectPosition then moves
 * the single selection and reports it.
 */
package com.garnobex.union.features.search;

import android.view.View;

import com.garnobex.lib.adapter.BaseQuickAdapter;

final class FilterItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    private final SearchFilterFragment fragment;

    private FilterItemClickListener(SearchFilterFragment fragment) {
        this.fragment = fragment;
    }

    public static BaseQuickAdapter.OnItemClickListener create(SearchFilterFragment fragment) {
        return new FilterItemClickListener(fragment);
    }

    @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        fragment.selectPosition(position);
    }
}
