/*
 * Runs a search screen with three exclusive panes: an empty pane of hot keywords and saved
 * history, a suggestion list, and a result fragment in the container. Text changes are throttled
 * and trimmed, then either return to the empty pane or ask the presenter for suggestions, which
 * showSuggestions displays. Keyboard search and taps on suggestions, hot keywords and history
 * entries all go through search. That method updates the shared query and searchParams, runs the
 * fragment search and shows the result pane. initView builds both lists before handleIntentParams
 * creates the fragment that search relies on.
 */
package com.garnobex.union.features.search;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewEditorActionEvent;
import com.blankj.utilcode.util.KeyboardUtils;
import com.garnobex.lib.adapter.BaseQuickAdapter;
import com.garnobex.union.AppConfig;
import com.garnobex.union.R;
import com.garnobex.union.base.BaseActivity;
import com.garnobex.union.features.search.presenter.SearchPresenter;
import com.garnobex.union.model.bean.SearchParams;
import com.garnobex.union.model.net.HotSearchModel;
import com.garnobex.union.model.net.SuggestionModel;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchActivity extends BaseActivity {

    @BindView(R.id.eq)
    Toolbar toolbar;
    @BindView(R.id.fq)
    FrameLayout searchContainer;
    @BindView(R.id.fr)
    XRecyclerView emptySearchRecycler;
    @BindView(R.id.fs)
    XRecyclerView suggestionSearchRecycler;
    @BindView(R.id.fu)
    EditText searchEdit;
    @BindView(R.id.fv)
    ImageView searchClear;

    SuggestionAdapter suggestionAdapter;
    private HotSearchAdapter hotSearchAdapter;
    SearchFragment searchFragment;
    private SearchHistoryAdapter historyAdapter;

    /**
     * Holds the last keyword actually searched, and starts empty. suggest compares trimmed input
     * against it to skip redundant suggestion requests.
     */
    private String query = "";
    /**
     * Starts from the current city and district; later searches build on it, so city fields carry
     * over.
     */
    private SearchParams searchParams = SearchParams.newBuilder().empty()
            .city1(AppConfig.currentCity)
            .city2(AppConfig.currentDistrict)
            .build();

    public SearchPresenter createPresenter() {
        return new SearchPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Both lists are set up before handleIntentParams, because the fragment, and with it
        // search, only exists once that method has run.
        super.initView(savedInstanceState);
        initSuggestionList();
        initEmptyList();
        handleIntentParams((SearchParams) getIntent().getParcelableExtra("newSearchParams"));
    }

    /**
     * With params from the launching intent, the fragment starts with them, the result pane shows
     * at once, and a runnable is posted on the toolbar after 10 ms. Without params, the fragment
     * starts empty and the edit field takes focus. commitNow attaches the fragment synchronously,
     * so it is in place before initView returns.
     */
    private void handleIntentParams(SearchParams searchParams) {
        if (searchParams != null) {
            searchFragment = SearchFragment.newInstance(searchParams);
            showSearchView();
            toolbar.postDelayed(SearchParamsRunnable.create(this, searchParams), 10);
        } else {
            searchFragment = SearchFragment.newInstance();
            searchEdit.requestFocus();
        }
        searchFragment.setOffsetListener(ActivityPositionListener.create(this));
        getSupportFragmentManager().beginTransaction().replace(R.id.fq, searchFragment).commitNow();
    }

    /**
     * Searches with the given params as they are, leaving query, searchParams and the visible pane
     * untouched.
     */
    void searchWithParams(SearchParams params) {
        searchFragment.search(params, true);
    }

    /**
     * Shifts the toolbar vertically by the offset in pixels, so -40 moves it 40 px up.
     */
    void onSearchScrolled(int offset) {
        toolbar.setTranslationY(offset);
    }

    private void initSuggestionList() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(context);
        suggestionSearchRecycler.setLayoutManager(layoutManager);
        DelegateAdapter delegate = new DelegateAdapter(layoutManager, false);
        suggestionSearchRecycler.setAdapter(delegate);
        suggestionAdapter = new SuggestionAdapter(context);
        suggestionAdapter.setOnItemClickListener(SearchItemClickListener.create(this));
        delegate.addAdapter(suggestionAdapter);
        searchClear.setOnClickListener(SearchClickListener.create(this));

        // throttleFirst passes the first change in each 150 ms window and drops later ones in that
        // window; changes at 0, 60 and 120 ms yield only the one at 0 ms.
        RxTextView.textChanges(searchEdit)
                .throttleFirst(150L, TimeUnit.MILLISECONDS)
                .subscribe(KeywordInputConsumer.create(this), ErrorPrintAction.getInstance());

        RxTextView.editorActionEvents(searchEdit)
                .filter(SearchResultMapper.getInstance())
                .subscribe(SearchResultConsumer.create(this));
    }

    /**
     * position indexes the suggestion adapter's current data, and the tapped name is saved to
     * history.
     */
    void onSuggestionClick(BaseQuickAdapter adapter, View view, int position) {
        search(suggestionAdapter.getItem(position).getName(), true);
    }

    /**
     * The resulting empty-text change, when it passes the throttle, makes suggest show the empty
     * pane.
     */
    void clearSearchText(View view) {
        searchEdit.setText("");
    }

    /**
     * True only for the keyboard's search action id; done, next and other IME actions yield false.
     */
    static Boolean isSearchAction(TextViewEditorActionEvent event) {
        return event.actionId() == EditorInfo.IME_ACTION_SEARCH;
    }

    void onEditorSearch(TextViewEditorActionEvent event) {
        // Uses the raw, untrimmed field text. Empty text is ignored by search, but text of only
        // spaces is not empty and is searched.
        search(searchEdit.getText().toString(), true);
    }

    /**
     * Blank input such as "  " shows the empty pane. Other input requests suggestions only when,
     * after trimming, it differs from the last searched query, and the pane changes later when
     * showSuggestions runs.
     */
    private void suggest(CharSequence s) {
        String trim = s.toString().trim();
        if (TextUtils.isEmpty(trim)) {
            showEmptyView();
        } else if (!query.equals(trim)) {
            ((SearchPresenter) getPresenter())
                    .loadSuggestions(trim);
        }
    }

    /**
     * Ignores null or empty keywords. Otherwise searchParams is rebuilt from the previous params
     * with the new keyword, the fragment searches and the result pane shows. With saveHistory, the
     * history list is reloaded wholesale from the store after saving.
     */
    final void search(String keyword, boolean saveHistory) {
        if (!TextUtils.isEmpty(keyword)) {
            // Must be set before showSearchView writes it back into the edit field; the text
            // change that follows then matches query, and suggest skips a request.
            query = keyword;
            searchParams = SearchParams.newBuilder(searchParams)
                    .search(query)
                    .build();
            searchFragment.search(searchParams, true);
            showSearchView();

            if (saveHistory) {
                SearchHistory.getInstance().saveHistory(query);
                historyAdapter.clearKeywords();
                historyAdapter.addKeywords(SearchHistory.getInstance().getHistorySearches());
            }
        }
    }

    /**
     * Hot keywords appear above history because they are added to the delegate first. History is
     * filled synchronously here, while hot keywords are only requested and get added when
     * showHotSearch runs.
     */
    private void initEmptyList() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(context);
        emptySearchRecycler.setLayoutManager(layoutManager);
        DelegateAdapter delegate = new DelegateAdapter(layoutManager, false);
        hotSearchAdapter = new HotSearchAdapter();
        delegate.addAdapter(hotSearchAdapter);
        hotSearchAdapter.setListener(HotSearchKeywordListener.create(this));
        historyAdapter = new SearchHistoryAdapter();
        delegate.addAdapter(historyAdapter);
        historyAdapter.setListener(new SearchHistoryAdapter.HistoryClickListener() {
            @Override
            public void onKeywordClick(String keyword) {
                // History taps search without saving, so tapping an entry never writes it to
                // history again.
                search(keyword, false);
            }

            @Override
            public void onClearHistory() {
                historyAdapter.clearKeywords();
                SearchHistory.getInstance().clearHistory();
            }
        });
        emptySearchRecycler.setAdapter(delegate);

        historyAdapter.addKeywords(SearchHistory.getInstance().getHistorySearches());
        ((SearchPresenter)getPresenter()).loadHotSearch();
    }

    void onHotKeywordClick(String keyword) {
        search(keyword, true);
    }

    public void showEmptyView() {
        searchClear.setVisibility(View.GONE);
        emptySearchRecycler.setVisibility(View.VISIBLE);
        suggestionSearchRecycler.setVisibility(View.GONE);
        searchContainer.setVisibility(View.GONE);
    }

    public void showSuggestionView() {
        suggestionSearchRecycler.setVisibility(View.VISIBLE);
        emptySearchRecycler.setVisibility(View.GONE);
        searchContainer.setVisibility(View.GONE);
        searchClear.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the keyboard and shows only the result container. A non-empty query is written back
     * with the cursor at its end, so "tea" puts it at 3.
     */
    public void showSearchView() {
        KeyboardUtils.hideSoftInput(context);
        searchContainer.setVisibility(View.VISIBLE);
        emptySearchRecycler.setVisibility(View.GONE);
        suggestionSearchRecycler.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(query)) {
            searchEdit.setText(query);
            searchEdit.setSelection(query.length());
            searchClear.setVisibility(View.VISIBLE);
        }
    }

    public void showHotSearch(HotSearchModel hotSearch) {
        hotSearchAdapter.addHotSearches(hotSearch.getData());
    }

    public void showSuggestions(List<SuggestionModel.Suggestion> suggestions) {
        // An empty result falls back to the empty pane instead of showing a blank suggestion list.
        if (suggestions.isEmpty()) {
            showEmptyView();
        } else {
            showSuggestionView();
            suggestionAdapter.setData(suggestions);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.af;
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden before the default back handling runs.
        KeyboardUtils.hideSoftInput(context);
        super.onBackPressed();
    }

    void onKeywordChanged(CharSequence text) {
        suggest(text);
    }
}
