/*
 * Shows or hides a whole banner container according to the Unity banner's load result.
 */
package ads;

import android.view.View;
import android.widget.LinearLayout;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

final public class UnityBannerListener extends BannerView.Listener {

    public final LinearLayout container;

    public UnityBannerListener(LinearLayout container) {
        this.container = container;
    }

    @Override
    public void onBannerClick(BannerView bannerAdView) {
        // Click and leave-application events only run the base handler.
        super.onBannerClick(bannerAdView);
    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo) {
        super.onBannerFailedToLoad(bannerView, errorInfo);
        // Hiding the container also hides anything else in it; a later successful load shows it
        // again.
        container.setVisibility(View.GONE);
    }

    @Override
    public void onBannerLeftApplication(BannerView bannerView) {
        super.onBannerLeftApplication(bannerView);
    }

    @Override
    public void onBannerLoaded(BannerView bannerView) {
        super.onBannerLoaded(bannerView);
        container.setVisibility(View.VISIBLE);
    }
}
