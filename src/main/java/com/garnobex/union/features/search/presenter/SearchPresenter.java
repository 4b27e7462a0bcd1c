/*
 * Starts two search requests through the shared API service and hands their results to the
 * SearchActivity view: hot searches, and suggestions for a keyword. Each request goes through
 * bindRequest and is subscribed with an anonymous ModelObserver. In that observer, onNext and
 * handleModel both lead into one helper, so either entry point runs the base handling and then
 * updates the view.
 */
package com.garnobex.union.features.search.presenter;

import com.garnobex.lib.alpha.net.NetError;
import com.garnobex.union.api.ApiClient;
import com.garnobex.union.base.ActivityRequestDelegate;
import com.garnobex.union.base.ModelObserver;
import com.garnobex.union.features.search.SearchActivity;
import com.garnobex.union.model.net.BaseModel;
import com.garnobex.union.model.net.HotSearchModel;
import com.garnobex.union.model.net.SuggestionModel;

import java.util.Collections;

public class SearchPresenter extends ActivityRequestDelegate<SearchActivity> {


    /**
     * There is no onError override here, so a failed hot-search request is left to ModelObserver's
     * own handling and the view is not called.
     */
    public void loadHotSearch() {
        bindRequest(ApiClient.LOVE.getApiService()
                .hotSearch()
        )
                .subscribe(new ModelObserver<HotSearchModel>(this) {
                    @Override
                    public void onNext(HotSearchModel model) {
                        handleHotSearch(model);
                    }


                    @Override
                    public void handleModel(HotSearchModel model) {
                        handleHotSearch(model);
                    }

                    // Calls ModelObserver's handleModel through super because the overridden
                    // handleModel above routes back into this method, and calling it directly
                    // would recurse.
                    public void handleHotSearch(HotSearchModel model) {
                        super.handleModel(model);

                        SearchPresenter.this.getView().showHotSearch(model);
                    }
                });
    }

    public void loadSuggestions(String keyword) {
        bindRequest(ApiClient.LOVE.getApiService()
                .searchSuggestion(keyword)
        )
                .subscribe(new ModelObserver<SuggestionModel>(this) {
                    @Override
                    public void onNext(SuggestionModel model) {
                        handleSuggestions(model);
                    }


                    @Override
                    public void handleModel(SuggestionModel model) {
                        handleSuggestions(model);
                    }

                    // On a network error the view is given an empty list instead of any model
                    // data.
                    @Override
                    protected void onError(NetError e) {
                        SearchPresenter.this.getView().showSuggestions(Collections.emptyList());
                    }

                    // Uses super.handleModel for the same reason as the hot-search helper, then
                    // passes the model's data list straight to the view.
                    public void handleSuggestions(SuggestionModel model) {
                        super.handleModel(model);
                        SearchPresenter.this.getView().showSuggestions(model.getData());
                    }
                });
    }


}
