package com.garnobex.union.features.search;

import android.view.View;

import com.garnobex.lib.adapter.BaseQuickAdapter;

/**
 * Routes row clicks from any BaseQuickAdapter to the activity, passing the adapter, view
 * and position unchanged.
 */
final class SearchItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final SearchActivity activity;

    private SearchItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    public static BaseQuickAdapter.OnItemClickListener create(SearchActivity activity) {
        return new SearchItemClickListener(activity);
    }

    @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        activity.onSuggestionClick(adapter, view, position);
    }
}
