/*
 * Connects an RxJava stream of editor-action events to SearchActivity. It holds the activity given
 * to create and forwards each event unchanged.
 */
package com.garnobex.union.features.search;

import com.jakewharton.rxbinding.widget.TextViewEditorActionEvent;

import rx.functions.Action1;

final class SearchResultConsumer implements Action1 {

    private final SearchActivity activity;

    private SearchResultConsumer(SearchActivity activity) {
        this.activity = activity;
    }

    /**
     * Each call returns a new instance bound to the given activity.
     */
    public static Action1 create(SearchActivity activity) {
        return new SearchResultConsumer(activity);
    }

    /**
     * Items must be TextViewEditorActionEvents. Each one is handed to the activity's onEditorSearch.
     */
    @Override public void call(Object o) {
        activity.onEditorSearch((TextViewEditorActionEvent) o);
    }
}
