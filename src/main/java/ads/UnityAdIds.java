/*
 * Holds Unity placement and ad unit IDs. ready stays false until UnityInitListener reports
 * success, and loadAd requests the ad unit with a listener that ignores every outcome.
 */
package ads;

import com.unity3d.ads.UnityAds;

public final class UnityAdIds {
    public interface UnityAdSlotCallback {
    }

    public String placementId;
    public String adUnitId;

    public boolean ready = false;

    public UnityAdIds(String gameId, String placementId, String adUnitId, boolean testMode) {
        this.placementId = placementId;
        this.adUnitId = adUnitId;
    }


    public final void loadAd() {
        UnityAds.load(this.adUnitId, new UnityLoadListener());
    }

}
