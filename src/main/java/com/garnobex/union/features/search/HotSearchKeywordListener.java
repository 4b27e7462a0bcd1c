package com.garnobex.union.features.search;

/**
 * When a hot keyword is tapped, this starts a search for it through the activity's search2.
 */
final class HotSearchKeywordListener implements HotSearchAdapter.HotSearchClickListener {
    private final SearchActivity activity;

    private HotSearchKeywordListener(SearchActivity activity) {
        this.activity = activity;
    }

    public static HotSearchAdapter.HotSearchClickListener create(SearchActivity activity) {
        return new HotSearchKeywordListener(activity);
    }

    @Override public void onKeywordSelected(String keyword) {
        activity.search2(keyword);
    }
}
