/*
 * Requests the home screen's data through the ApiClient.LOVE service and passes each result to the
 * bound HomeFragment through getView(). Each load method wraps its service call in bindRequest and
 * subscribes a ModelObserver built with this presenter. That observer's handleModel calls the
 * matching bind method on the fragment. The four loads do not depend on each other, so they can be
 * called in any order. Only loadRecommends overrides onError, so the fragment also gets a call,
 * with null, when that request fails.
 */
package com.garnobex.union.features.home.presenter;

import com.garnobex.lib.alpha.net.NetError;
import com.garnobex.union.api.ApiClient;
import com.garnobex.union.base.FragmentRequestDelegate;
import com.garnobex.union.base.ModelObserver;
import com.garnobex.union.features.home.HomeFragment;
import com.garnobex.union.model.net.AdModel;
import com.garnobex.union.model.net.CategoryModel;
import com.garnobex.union.model.net.RecommendModel;

/**
 * Loads the home screen's ad slots, categories and recommendations, and passes each result to the
 * bound HomeFragment.
 */
public class HomePresenter extends FragmentRequestDelegate<HomeFragment> {

    public void loadTopAds() {
        // The slot key "mobile_index_1" selects the ad set passed to bindAdIndex1. loadBottomAds
        // differs only in its key and its bind method.
        bindRequest(ApiClient.LOVE.getApiService().getAds("mobile_index_1"))
                .subscribe(new ModelObserver<AdModel>(this) {
                    @Override
                    public void handleModel(AdModel model) {
                        getView().bindAdIndex1(model);
                    }
                });
    }

    public void loadBottomAds() {
        bindRequest(ApiClient.LOVE.getApiService().getAds("mobile_index_2"))
                .subscribe(new ModelObserver<AdModel>(this) {
                    @Override
                    public void handleModel(AdModel model) {
                        getView().bindAdIndex2(model);
                    }
                });
    }

    public void loadCategories() {
        bindRequest(ApiClient.LOVE.getApiService().getCategories())
                .subscribe(new ModelObserver<CategoryModel>(this) {
                    @Override
                    public void handleModel(CategoryModel model) {
                        getView().bindCategories(model);
                    }
                });
    }

    /**
     * The searchText parameter is accepted but not forwarded. isRefresh is final so that the
     * anonymous observer can capture it and pass it on unchanged.
     */
    public void loadRecommends(String searchText, String lat, String lon, int page, int pageSize, final boolean isRefresh) {
        // 搜索关键字固定传空
        bindRequest(ApiClient.LOVE.getApiService().getRecommends("", lat, lon, page, pageSize))
                .subscribe(new ModelObserver<RecommendModel>(this) {
                    @Override
                    public void handleModel(RecommendModel model) {
                        // isRefresh lets the fragment tell a reload apart from a further page, for
                        // example page 2 with pageSize 20.
                        getView().bindRecommend(model, isRefresh);
                    }

                    @Override
                    protected void onError(NetError error) {
                        // On failure the fragment gets a null model with the same isRefresh flag,
                        // so bindRecommend must accept null.
                        getView().bindRecommend(null, isRefresh);
                    }
                });
    }
}
