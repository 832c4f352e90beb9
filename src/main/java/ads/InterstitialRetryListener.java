package ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import java.util.concurrent.TimeUnit;

/**
 * Keeps a MAX interstitial slot filled. It reloads after the ad is closed or fails to show, and
 * retries failed loads with a growing delay.
 */
public final class InterstitialRetryListener implements MaxAdListener {
    public final MaxAdIds slot;

    public InterstitialRetryListener(MaxAdIds slot) {
        this.slot = slot;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        slot.loadAttempts = 0;
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {}

    @Override
    public void onAdClicked(MaxAd ad) {}

    @Override
    public void onAdHidden(MaxAd ad) {
        slot.interstitial.loadAd();
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        slot.interstitial.loadAd();
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        slot.loadAttempts++;
        // The delay is 2^min(6, attempts) seconds: the 1st failure waits 2 s, the 3rd waits 8 s,
        // and the 6th and later wait 64 s. A load sets loadAttempts back to 0.
        long delay = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, slot.loadAttempts)));

        // Retry with exponential backoff, capped at 2^6 seconds
        new Handler(Looper.getMainLooper()).postDelayed(() -> slot.interstitial.loadAd(), delay);
    }
}
