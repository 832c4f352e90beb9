// Plain stand-in for the Unity Ads SDK, for running the project's code; no ad service.
package com.unity3d.services.banners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/** An empty banner view: load() reports it loaded to the listener set when the report runs. */
public class BannerView extends FrameLayout {
    public final String placementId;
    public final UnityBannerSize size;
    public Listener listener;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
        this.size = size;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onBannerLoaded(this);
        });
    }

    public abstract static class Listener {
        public void onBannerClick(BannerView bannerView) {}
        public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo) {}
        public void onBannerLeftApplication(BannerView bannerView) {}
        public void onBannerLoaded(BannerView bannerView) {}
    }
}
