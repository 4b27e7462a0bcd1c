/*
 * Requests the "mobile_start" ads and the config list for SplashActivity through bindRequest, with
 * a ModelObserver handling each result. Ad results, whether they arrive via onNext or handleModel,
 * are cast to AdModel and passed to the view's showAd. A network error passes null, so the view
 * still gets a call. Config results are cast and handed to handleConfig, which currently does
 * nothing with them.
 */
package com.garnobex.union.features.main.splash;

import com.garnobex.lib.alpha.net.NetError;
import com.garnobex.union.api.ApiClient;
import com.garnobex.union.base.ActivityRequestDelegate;
import com.garnobex.union.base.ModelObserver;
import com.garnobex.union.features.main.SplashActivity;
import com.garnobex.union.model.net.AdModel;
import com.garnobex.union.model.net.BaseModel;
import com.garnobex.union.model.net.ConfigModel;

import timber.log.Timber;

public class SplashPresenter extends ActivityRequestDelegate<SplashActivity> {
    public void loadAds() {
        bindRequest(ApiClient.LOVE.getApiService().getAds("mobile_start"))
                .subscribe(new ModelObserver<BaseModel>(this) {
                    @Override
                    public void onNext(BaseModel o) {
                        // The cast assumes the ads request yields an AdModel; any other BaseModel
                        // subtype would throw ClassCastException here.
                        handleAd((AdModel) o);
                    }

                    @Override
                    public void handleModel(BaseModel model) {
                        handleAd((AdModel) model);
                    }

                    @Override
                    protected void onError(NetError e) {
                        Timber.e("getAds error " + e.getMessage());
                        // showAd receives null on failure, so the view must handle a missing ad.
                        getView().showAd(null);
                    }

                    public void handleAd(AdModel model) {
                        getView().showAd(model);
                    }
                });
    }

    public void loadConfig() {
        bindRequest(ApiClient.LOVE.getApiService().list())
                .subscribe(new ModelObserver<BaseModel>(this) {
                    @Override
                    public void onNext(BaseModel o) {
                        handleConfig((ConfigModel) o);
                    }

                    @Override
                    public void handleModel(BaseModel model) {
                        handleConfig((ConfigModel) model);
                    }

                    @Override
                    protected void onError(NetError e) {
                        Timber.e("getList error " + e.getMessage());
                    }

                    public void handleConfig(ConfigModel model) {

                    }
                });
    }
}
