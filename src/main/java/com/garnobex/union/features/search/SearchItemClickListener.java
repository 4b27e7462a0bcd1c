package com.garnobex.union.features.search;

import android.view.View;

import com.garnobex.lib.adapter.RecyclerListeners;

/**
 * Routes row clicks from any RecyclerListeners adapter to the activity, passing the adapter, view
 * and position unchanged.
 */
final class SearchItemClickListener implements RecyclerListeners.OnItemClickListener {
    private final SearchActivity activity;

    private SearchItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    public static RecyclerListeners.OnItemClickListener create(SearchActivity activity) {
        return new SearchItemClickListener(activity);
    }

    @Override public void onItemClick(RecyclerListeners adapter, View view, int position) {
        activity.onSuggestionClick(adapter, view, position);
    }
}
