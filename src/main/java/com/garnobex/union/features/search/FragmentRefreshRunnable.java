/*
 * Wraps SearchFragment.onRefresh as a Runnable, so a refresh can be given to any code that accepts
 * a Runnable.
 */
package com.garnobex.union.features.search;

final class FragmentRefreshRunnable implements Runnable {
    private final SearchFragment fragment;

    private FragmentRefreshRunnable(SearchFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(SearchFragment fragment) {
        return new FragmentRefreshRunnable(fragment);
    }

    @Override public void run() {
        fragment.onRefresh();
    }
}
