/*
 * Shows a cached splash ad and then opens MainActivity. initView starts SplashPreloadThread and a
 * 500 ms timer, whose SplashCountdownAction passes SplashAdCache's ad to showAd. showAd shuffles
 * the ads and preloads the first one's image through Glide. On success, showAdImage fades in the
 * ad view and starts a 3 second countdown. The countdown finishing, a skip tap or an ad tap all
 * lead to goMain. Lifecycle callbacks pause, resume and cancel the countdown, and onDestroy also
 * ends the timer subscription.
 */
package com.garnobex.union.features.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.garnobex.lib.alpha.router.Router;
import com.garnobex.lib.alpha.widget.CountDownHelper;
import com.garnobex.lib.alpha.widget.RoundCornerBorderButton;
import com.garnobex.union.R;
import com.garnobex.union.base.BaseActivity;
import com.garnobex.union.features.main.splash.SplashPresenter;
import com.garnobex.union.features.shop.ShopDetailActivity;
import com.garnobex.union.features.web.WebActivity;
import com.garnobex.union.model.net.AdModel;
import com.garnobex.union.util.DensityUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.Subscription;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * 闪屏界面
 */

public class SplashActivity extends BaseActivity {

    @BindView(R.id.g9)
    ImageView adImage;

    @BindView(R.id.g8)
    RelativeLayout adView;

    @BindView(R.id.g7)
    ImageView logoImage;

    @BindView(R.id.g_)
    RoundCornerBorderButton skipBtn;

    /**
     * Created in showAdImage once the image is ready, so it is null before then and every
     * lifecycle callback checks it.
     */
    private CountDownHelper countDownTimer;

    private Subscription subscription;

    /**
     * Set by showAd and read by openAdTarget. It stays null when there is no cached ad.
     */
    private AdModel.Ad ad;

    @Override
    public Object createPresenter() {
        return newPresenter();
    }

    @OnClick({R.id.g9, R.id.g_})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.g9:
                openAdTarget();
                break;
            case R.id.g_:
                countDownTimer.cancel();
                goMain();
                break;
        }
    }

    @Override
    public void initView(Bundle state) {
        new SplashPreloadThread(context.getApplicationContext()).start();
        // observeOn the main thread is needed because showAd touches views and launches
        // activities.
        subscription = Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SplashCountdownAction.create(this));
    }

    public void showAd(AdModel model) {
        // A missing model or an empty ad list skips the ad entirely and opens the main screen.
        if (model == null || model.getData().isEmpty()) {
            goMain();
        } else {
            // 打乱顺序
            Collections.shuffle(model.getData());
            // 预加载第一个广告
            ad = model.getData().get(0);
            String url = DensityUtils.buildImageUrl(ad.getSrc().getName());
            // preload loads the bitmap without a view target, and the listener below delivers it.
            // skipMemoryCache keeps it out of Glide's memory cache.
            Glide.with(context).asBitmap().load(url)
                    .apply(RequestOptions.noAnimation().skipMemoryCache(true).useAnimationPool(true))
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            Timber.d("onLoadFailed... ");
                            goMain();
                            // Returning false lets Glide carry on with its default failure
                            // handling after the main screen is opened.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            Timber.d("onResourceReady model: %s , isFirstResource %s ", model, isFirstResource);
                            showAdImage(resource);
                            return false;
                        }
                    }).preload();
        }
    }

    private void goMain() {
        Router.with(context).to(MainActivity.class).launch();
        finish();
    }

    private void openAdTarget() {
        if (ad != null) {
            // The main screen is launched first, so the ad's target opens on top of it and backing
            // out returns to the main screen.
            goMain();
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }

            // A type 2 ad whose url is not an integer fails parseInt. The catch then leaves only
            // the main screen open. Types other than 1 or 2 also open only the main screen.
            try {
                if (ad.getType() == 1) {
                    Router.with(context).to(WebActivity.class)
                            .putString("url", ad.getUrl()).launch();
                } else if (ad.getType() == 2) {
                    Router.with(context).to(ShopDetailActivity.class)
                            .putInt("shopId", Integer.parseInt(ad.getUrl())).launch();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    private void showAdImage(Bitmap bitmap) {
        // The preload hands the bitmap back to Glide's pool once done: the view keeps its own copy.
        adImage.setImageBitmap(bitmap.copy(bitmap.getConfig(), false));

        // The timer covers 3000 ms in 1000 ms ticks.
        countDownTimer = new CountDownHelper(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // For example, 2500 ms left gives 2 and a label ending in 2s. Under 1000 ms the
                // whole-second count is 0, so the plain label is shown instead.
                if ((int) (millisUntilFinished / 1000) > 0) {
                    skipBtn.setText(String.format("跳过%ss", millisUntilFinished / 1000));
                } else {
                    skipBtn.setText("跳过");
                }
            }

            @Override
            public void onFinish() {
                goMain();
            }
        };

        YoYo.with(Techniques.FadeIn)
                .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                .duration(500)
                .withListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // The view becomes visible and the countdown starts as the fade begins, so
                        // the timer runs only once the ad is on screen.
                        adView.setVisibility(View.VISIBLE);
                        countDownTimer.start();
                    }
                })
                .playOn(adView);
    }


    @Override
    public int getLayoutId() {
        return R.layout.ao;
    }

    public SplashPresenter newPresenter() {
        return new SplashPresenter();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (countDownTimer != null) {
            // Pairs with the pause in onPause, so time spent away from the screen does not count
            // down.
            countDownTimer.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (countDownTimer != null) {
            countDownTimer.pause();
        }
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // initView always assigns subscription, so it is non-null here. Unsubscribing stops a
        // timer that has not fired yet from calling showAd on a destroyed activity.
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }
}
