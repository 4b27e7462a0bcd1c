/*
 * SearchFragment sees only its OffsetListener interface. Each instance keeps the one
 * SearchActivity given to create and never changes it, so one listener serves one activity.
 */
package com.garnobex.union.features.search;

/**
 * Passes each scroll offset from SearchFragment straight to the activity's onSearchScrolled.
 */
final class ActivityPositionListener implements SearchFragment.OffsetListener {
    private final SearchActivity activity;

    private ActivityPositionListener(SearchActivity activity) {
        this.activity = activity;
    }

    public static SearchFragment.OffsetListener create(SearchActivity activity) {
        return new ActivityPositionListener(activity);
    }

    @Override public void onOffset(int offset) {
        activity.onSearchScrolled(offset);
    }
}
