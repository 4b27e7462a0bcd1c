/*
 * Loads the config and then the "mobile_start" ads on a background scheduler, and pre-downloads
 * every ad image so the splash screen can show them later. run builds a single Rx chain: doOnNext
 * saves a successful config, flatMap then replaces it with the ad request, and the subscriber
 * caches the ad model and calls downloadImage for each ad. subscribeOn and observeOn both use the
 * io scheduler, so the requests and the blocking Glide downloads run off the main thread. A
 * network error in either request ends the chain in onError, which only logs it.
 */
package com.garnobex.union.features.main;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.garnobex.lib.alpha.net.NetError;
import com.garnobex.lib.alpha.net.ApiSubscriber;
import com.garnobex.lib.alpha.net.HttpManager;
import com.garnobex.union.api.ApiClient;
import com.garnobex.union.model.net.AdModel;
import com.garnobex.union.model.net.ConfigModel;
import com.garnobex.union.util.DensityUtils;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import timber.log.Timber;

import java.util.concurrent.ExecutionException;

/**
 * 启动广告缓存类
 * <p/>
 */

public class SplashPreloadThread extends Thread {
    /**
     * Context passed to Glide.with for every image download; it stays referenced while this thread
     * and its downloads are alive.
     */
    private Context context;

    public SplashPreloadThread(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        // subscribe only schedules the chain on the io scheduler, so run returns almost at once
        // and the actual work continues on Rx threads, not on this Thread.
        ApiClient.LOVE.getApiService().list()
                .compose(HttpManager.getApiTransformer())
                .doOnNext(new Action1<ConfigModel>() {
                    @Override
                    public void call(ConfigModel configModel) {
                        handleConfig(configModel);
                    }

                    public void handleConfig(ConfigModel model) {
                        if (model.isSuccess()) {
                            // Only a successful config is cached, but a failed one still reaches
                            // flatMap, so the ad request is made either way.
                            ConfigCache.saveConfig(model.single());
                        }
                    }
                })
                .flatMap(new Func1<ConfigModel, Observable<AdModel>>() {
                    @Override
                    public Observable<AdModel> call(ConfigModel configModel) {
                        // The config value is not used, so the ad request depends only on the
                        // config request having emitted.
                        return loadAds(configModel);
                    }

                    public Observable<AdModel> loadAds(ConfigModel model) {
                        return ApiClient.LOVE.getApiService().getAds("mobile_start")
                                .compose(HttpManager.getApiTransformer());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new ApiSubscriber<AdModel>() {
                    @Override
                    public void onNext(AdModel adModel) {
                        handleAd(adModel);
                    }

                    @Override
                    protected void onError(NetError e) {
                        Timber.d("error in splash thread :" + e.getMessage());
                    }


                    public void handleAd(AdModel model) {
                        // Ads are cached and downloaded only when the response is successful and
                        // carries data; an empty ad list caches nothing.
                        if (model.isSuccess() && model.hasData()) {
                            SplashAdCache.saveSplashAd(model);
                            for (AdModel.Ad ad : model.getData()) {
                                // Each ad's source name is turned into a full image URL by
                                // DensityUtils before download, and the images are fetched one
                                // after another because downloadImage blocks.
                                downloadImage(DensityUtils.buildImageUrl(ad.getSrc().getName()));
                            }
                        }
                    }
                });
    }

    private void downloadImage(String url) {
        Timber.d("download url: %s", url);

        try {
            // DiskCacheStrategy.RESOURCE stores the decoded image in Glide's disk cache, and
            // submit().get() blocks the calling thread until this load finishes or fails.
            Glide.with(context).asBitmap().load(url)
                    .apply(RequestOptions.noAnimation().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            Timber.d("=================onLoadFailed e: %s , model: %s , isFirstResource %s ", e.getMessage(), model, isFirstResource);
                            // Returning false leaves Glide's normal failure handling in place; the
                            // listener only logs.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            Timber.d("=================onResourceReady model: %s , isFirstResource %s ", model, isFirstResource);
                            return false;
                        }
                    }).submit().get();
        } catch (InterruptedException | ExecutionException e) {
            // A failed or interrupted download is printed and the caller's loop goes on with the
            // next ad.
            e.printStackTrace();
        }
    }
}
