/*
 * Records in slot.ready whether Unity initialization succeeded. loadInterstitial checks that flag
 * before loading through Unity, so a failed initialization keeps Unity interstitials from loading.
 */
package ads;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public final class UnityInitListener implements IUnityAdsInitializationListener {
    public final UnityAdIds slot;

    public UnityInitListener(UnityAdIds slot) {
        this.slot = slot;
    }

    @Override
    public void onInitializationComplete() {
        slot.ready = true;
    }

    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
        slot.ready = false;
    }
}
