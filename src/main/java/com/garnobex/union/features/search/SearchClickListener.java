package com.garnobex.union.features.search;

import android.view.View;

/**
 * View click listener that hands every click to the activity's clearSearchText.
 */
final class SearchClickListener implements View.OnClickListener {
    private final SearchActivity activity;

    private SearchClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(SearchActivity activity) {
        return new SearchClickListener(activity);
    }

    @Override public void onClick(View v) {
        activity.clearSearchText(v);
    }
}
