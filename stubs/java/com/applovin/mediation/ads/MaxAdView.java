// Plain stand-in for the AppLovin MAX SDK, for running the project's code; no ad service.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;

/** An empty banner view: loadAd() reports a loaded ad to the listener set when the report runs. */
public class MaxAdView extends FrameLayout {
    public final String unitId;
    public MaxAdViewAdListener listener;
    public boolean autoRefresh;

    public MaxAdView(String unitId, Activity activity) {
        super(activity);
        this.unitId = unitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdLoaded(new MaxAd() {});
        });
    }

    public void startAutoRefresh() {
        autoRefresh = true;
    }
}
