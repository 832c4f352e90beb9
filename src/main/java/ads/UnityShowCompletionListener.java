/*
 * After a Unity ad finishes showing, tells the callback's target that the ad finished and loads
 * the next ad; failures, starts and clicks are ignored. callback must be an AdInitializer whose
 * target is an AdCallbackAction, or the casts throw.
 */
package ads;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import player.AdCallbackAction;

public final class UnityShowCompletionListener implements IUnityAdsShowListener {
    public final UnityAdIds slot;
    public final UnityAdIds.UnityAdSlotCallback callback;

    public UnityShowCompletionListener(UnityAdIds slot, UnityAdIds.UnityAdSlotCallback callback) {
        this.slot = slot;
        this.callback = callback;
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {}

    @Override
    public void onUnityAdsShowStart(String placementId) {}

    @Override
    public void onUnityAdsShowClick(String placementId) {}

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        ((AdCallbackAction) ((AdInitializer) callback).target).onAdFinished();
        slot.loadAd();
    }
}
