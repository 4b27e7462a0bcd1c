package com.garnobex.union.features.search;

import com.garnobex.lib.menu.DropDownMenuView;

/**
 * Reflects each show or hide of the drop-down menu onto the fragment's menuShowing flag.
 */
final class MenuVisibilityListener implements DropDownMenuView.OnMenuShowListener {
    private final SearchFragment fragment;

    private MenuVisibilityListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    public static DropDownMenuView.OnMenuShowListener create(SearchFragment fragment) {
        return new MenuVisibilityListener(fragment);
    }

    @Override public void onMenuShowChanged(boolean visible) {
        fragment.menuShowing = visible;
    }
}
