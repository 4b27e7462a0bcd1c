/*
 * Runs a nearby search for a fragment view and returns the result to it, with null on failure,
 * along with the caller's refresh flag. The request goes through the delegate's bindRequest before
 * subscribing. Success is routed through handleSearch, so the base model handling runs before the
 * view callback.
 */
package com.garnobex.union.features.shop.presenter;

import com.garnobex.lib.alpha.net.NetError;
import com.garnobex.union.api.ApiClient;
import com.garnobex.union.base.FragmentRequestDelegate;
import com.garnobex.union.base.ModelObserver;
import com.garnobex.union.features.search.SearchFragment;
import com.garnobex.union.model.net.BaseModel;
import com.garnobex.union.model.net.SearchModel;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class SearchPresenter extends FragmentRequestDelegate<SearchFragment> {

  public void search(Map<String, String> params, final boolean refresh) {
    // throttleFirst passes the first item on and drops any further items that arrive within 150 ms
    // of it.
    bindRequest(ApiClient.LOVE.getApiService()
        .nearSearch(params)
        .throttleFirst(150L, TimeUnit.MILLISECONDS))
        .subscribe(new ModelObserver(this) {
          @Override public void handleModel(BaseModel model) {
            // The cast is unchecked, so a response of any other model type would throw
            // ClassCastException here.
            handleSearch((SearchModel) model);
          }

          // A null result tells the view the search failed. refresh is passed through unchanged
          // so the view knows whether to append or replace.
          @Override protected void onError(NetError error) {
            super.onError(error);
            getView().onSearchResult(null, refresh);
          }

          public void handleSearch(SearchModel model) {
            // The base handling runs first and the view is called after it. The refresh value is
            // the one captured when search was called.
            super.handleModel(model);
            getView().onSearchResult(model, refresh);
          }
        });
  }
}
