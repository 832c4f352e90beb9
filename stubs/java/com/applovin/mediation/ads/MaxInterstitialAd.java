// Plain stand-in for the AppLovin MAX SDK, for running the project's code; no ad service.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

/**
 * Reports to the listener set when each posted report runs: loadAd() a loaded ad, showAd() of a
 * loaded ad displayed then hidden; showing consumes the ad, and showAd() when not ready does nothing.
 */
public class MaxInterstitialAd {
    public final String unitId;
    public MaxAdListener listener;
    private final MaxAd ad = new MaxAd() {};
    private boolean ready;

    public MaxInterstitialAd(String unitId, Activity activity) {
        this.unitId = unitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        post(() -> {
            ready = true;
            if (listener != null) listener.onAdLoaded(ad);
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        if (!ready) return;
        ready = false;
        post(() -> {
            if (listener != null) listener.onAdDisplayed(ad);
        });
        post(() -> {
            if (listener != null) listener.onAdHidden(ad);
        });
    }

    private static void post(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }
}
