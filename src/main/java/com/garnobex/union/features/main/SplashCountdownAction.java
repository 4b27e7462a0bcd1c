/*
 * Rx action run by SplashActivity's 500 ms timer. It ignores the emitted value and passes the
 * cached splash ad, which may be null, to showAd. The raw Action1 type lets it accept the timer's
 * Long as an Object.
 */
package com.garnobex.union.features.main;

import rx.functions.Action1;

final class SplashCountdownAction implements Action1 {

    private final SplashActivity activity;

    private SplashCountdownAction(SplashActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(SplashActivity activity) {
        return new SplashCountdownAction(activity);
    }


    @Override
    public void call(Object o) {
        activity.showAd(SplashAdCache.getSplashAd());
    }
}
