/*
 * Stores a single search label in CacheManager under one key, through a lazily created singleton.
 * The Holder class defers creation until the first getInstance call. Saving overwrites the
 * previous label and ignores null or empty input. Reading returns an empty string when nothing is
 * stored.
 */
package com.garnobex.union.features.main;

import android.text.TextUtils;

import com.garnobex.lib.alpha.cache.CacheManager;

public class SearchHistory {

    private static final String HISTORY_KEY = "KEY_HISTORY_LABEL";

    private SearchHistory() {
    }

    public static SearchHistory getInstance() {
        return Holder.INSTANCE;
    }

    public String getHistoryLabel() {
        String label = CacheManager.getInstance().get(HISTORY_KEY);
        return label == null ? "" : label;
    }

    public void saveHistoryLabel(String label) {
        if (!TextUtils.isEmpty(label)) {
            CacheManager.getInstance().put(HISTORY_KEY, label);
        }
    }

    public void clearHistoryLabel() {
        CacheManager.getInstance().remove(HISTORY_KEY);
    }

    private static final class Holder {
        static final SearchHistory INSTANCE = new SearchHistory();
    }
}
