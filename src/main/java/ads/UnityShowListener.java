/*
 * Loads the next Unity ad each time one completes. A show that fails, starts or is clicked changes
 * nothing, so after a failed show a new ad waits for another loadAd call.
 */
package ads;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityShowListener implements IUnityAdsShowListener {
    public final UnityAdIds slot;

    public UnityShowListener(UnityAdIds slot) {
        this.slot = slot;
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {}

    @Override
    public void onUnityAdsShowStart(String placementId) {}

    @Override
    public void onUnityAdsShowClick(String placementId) {}

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        slot.loadAd();
    }
}
