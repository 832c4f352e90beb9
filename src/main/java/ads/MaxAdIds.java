/*
 * Holds the MAX unit IDs, the live interstitial and the retry listeners' failure count; enabled
 * starts false, and loadInterstitial skips MAX until it is set.
 */
package ads;

import com.applovin.mediation.ads.MaxInterstitialAd;

public final class MaxAdIds {

    public MaxInterstitialAd interstitial;
    public String interstitialUnitId;
    public String bannerUnitId;
    public int loadAttempts = 0;
    public boolean enabled = false;

    public interface AdSlotListener {
    }

    public MaxAdIds(String interstitial, String banner) {
        this.interstitialUnitId = interstitial;
        this.bannerUnitId = banner;
    }
}
