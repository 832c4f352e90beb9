/*
 * Reloads a MAX interstitial after each hide or display failure and retries failed loads with a
 * growing delay kept in the slot's loadAttempts. It reports nothing to other code; the only shared
 * state is the slot.
 */
package ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import java.util.concurrent.TimeUnit;

public final class InterstitialRetryListenerCopy implements MaxAdListener {
    public final MaxAdIds slot;

    public InterstitialRetryListenerCopy(MaxAdIds slot) {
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
        // The 2nd failure in a row waits 2^2 = 4 s; a successful load resets the count, so the
        // next failure waits 2 s again.
        long delay = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, slot.loadAttempts)));

        // Retry with exponential backoff, capped at 2^6 seconds
        new Handler(Looper.getMainLooper()).postDelayed(() -> slot.interstitial.loadAd(), delay);
    }
}
