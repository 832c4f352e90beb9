/*
 * Keeps a MAX banner view's visibility in step with its ad: a loaded ad makes the view visible and
 * a failed display removes it from layout with GONE. A failed load and the other events change
 * nothing, so the view keeps whatever visibility it had.
 */
package ads;

import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

public final class BannerAdListener implements MaxAdViewAdListener {
    public final MaxAdView banner;

    public BannerAdListener(MaxAdView banner) {
        this.banner = banner;
    }

    @Override
    public void onAdExpanded(MaxAd ad) {}

    @Override
    public void onAdCollapsed(MaxAd ad) {}

    @Override
    public void onAdDisplayed(MaxAd ad) {}

    @Override
    public void onAdHidden(MaxAd ad) {}

    @Override
    public void onAdClicked(MaxAd ad) {}

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {}

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        banner.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        banner.setVisibility(View.VISIBLE);
    }
}
