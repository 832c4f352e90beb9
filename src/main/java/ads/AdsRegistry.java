package ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.texaminc.nigeria.betwaybet9ja3.sportybetapp.R;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

/**
 * Shared static ad configuration. maxSlot and unitySlot must be set before addBanner or
 * loadInterstitial reach the network that uses them.
 */
public final class AdsRegistry {
    // 1 = AppLovin MAX, 2 = Unity
    public static int interstitialNetwork, bannerNetwork;
    public static MaxAdIds maxSlot;
    public static UnityAdIds unitySlot;

    public interface AdHolderCallback {
    }

    public interface AdHolderProvider {
    }

    /**
     * bannerNetwork 1 adds a MAX banner and bannerNetwork 2 a Unity banner. Any other value adds nothing.
     */
    public static void addBanner(LinearLayout container, Activity activity) {
        // maxSlot must be non-null on this path.
        if (AdsRegistry.bannerNetwork == 1) {
            MaxAdView banner = new MaxAdView(AdsRegistry.maxSlot.bannerUnitId, activity);
            // Stretch to the width of the parent
            int height = (int) activity.getResources().getDimension(R.dimen.banner_height);
            banner.setLayoutParams(
                    new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            height));
            banner.setBackgroundColor(activity.getResources().getColor(R.color.surfaceTop));
            container.addView(banner);
            banner.setListener(new BannerAdListener(banner));
            // Shown right away. BannerAdListener hides it only if display fails.
            banner.setVisibility(View.VISIBLE);
            banner.loadAd();
            banner.startAutoRefresh();
        } else if (AdsRegistry.bannerNetwork == 2) {
            // The Unity banner is a fixed 320x50. Its listener hides the whole container on a
            // failed load, not just this view.
            BannerView unityBanner = new BannerView(activity, AdsRegistry.unitySlot.placementId, new UnityBannerSize(320, 50));
            unityBanner.setListener(new UnityBannerListener(container));
            unityBanner.load();
            container.addView(unityBanner);
        }
    }
}
