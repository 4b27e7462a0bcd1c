package com.garnobex.union.features.search;

import com.jakewharton.rxbinding.widget.TextViewEditorActionEvent;

import rx.functions.Func1;

/**
 * Shared mapper with no state. Its input must be a TextViewEditorActionEvent, or
 * ClassCastException is thrown.
 */
final class SearchResultMapper implements Func1 {

    private static final SearchResultMapper INSTANCE = new SearchResultMapper();

    private SearchResultMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override public Object call(Object o) {
        return SearchActivity.isSearchAction((TextViewEditorActionEvent) o);
    }
}
