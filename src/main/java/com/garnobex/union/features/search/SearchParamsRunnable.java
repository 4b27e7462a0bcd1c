package com.garnobex.union.features.search;

import com.garnobex.union.model.bean.SearchParams;

/**
 * Runnable that passes the given params to the activity's searchWithParams when it runs, and
 * holds both until then.
 */
final class SearchParamsRunnable implements Runnable {
    private final SearchActivity activity;
    private final SearchParams params;

    private SearchParamsRunnable(SearchActivity activity, SearchParams params) {
        this.activity = activity;
        this.params = params;
    }

    public static Runnable create(SearchActivity activity, SearchParams params) {
        return new SearchParamsRunnable(activity, params);
    }

    @Override public void run() {
        activity.searchWithParams(params);
    }
}
