/*
 * RxJava action that hands each emitted text value to SearchActivity.onKeywordChanged. Each item
 * must be a CharSequence, or the cast throws ClassCastException.
 */
package com.garnobex.union.features.search;

import rx.functions.Action1;

final class KeywordInputConsumer implements Action1 {
    private final SearchActivity activity;

    private KeywordInputConsumer(SearchActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(SearchActivity activity) {
        return new KeywordInputConsumer(activity);
    }

    @Override public void call(Object o) {
        activity.onKeywordChanged((CharSequence) o);
    }
}
