package collector;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.SignalsHandler;

/** Collects the ad signals of the given interstitial and rewarded units for the handler. */
public interface SignalCollector {
    void collectSignals(Context context, String[] interstitialUnits, String[] rewardedUnits,
                        SignalsHandler handler);
}
