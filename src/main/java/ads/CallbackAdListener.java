/*
 * Listens to a MAX interstitial, reports each outcome to a MenuHandler and reloads the slot's ad
 * for the next show. listener must be a MenuHandler, since every outcome casts it. The slot's
 * loadAttempts counter drives the retry delay, and a successful load resets it.
 */
package ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import java.util.concurrent.TimeUnit;

public final class CallbackAdListener implements MaxAdListener {
    public final MaxAdIds slot;
    public final MaxAdIds.AdSlotListener listener;

    public CallbackAdListener(MaxAdIds slot, MaxAdIds.AdSlotListener listener) {
        this.slot = slot;
        this.listener = listener;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        slot.loadAttempts = 0;
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {}

    @Override
    public void onAdClicked(MaxAd ad) {}

    /**
     * A closed ad reports true, while a display or load failure reports false.
     */
    @Override
    public void onAdHidden(MaxAd ad) {
        ((MenuHandler) listener).notifyDone(true);
        slot.interstitial.loadAd();
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        slot.interstitial.loadAd();
        ((MenuHandler) listener).notifyDone(false);
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        ((MenuHandler) listener).notifyDone(false);
        slot.loadAttempts++;
        // After the 4th failure in a row the delay is 2^4 = 16 s; from the 6th failure on, the
        // exponent stays 6 and the wait is 64,000 ms.
        long delay = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, slot.loadAttempts)));

        // Retry with exponential backoff, capped at 2^6 seconds
        new Handler(Looper.getMainLooper()).postDelayed(() -> slot.interstitial.loadAd(), delay);
    }
}
