package com.garnobex.union.features.search;

/**
 * When a hot keyword is tapped, this starts a search for it through the activity's onHotKeywordClick.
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
        activity.onHotKeywordClick(keyword);
    }
}
