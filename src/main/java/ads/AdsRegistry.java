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
 * Shared static ad configuration. maxSlot and unityBanner must be set before addBanner or
 * loadInterstitial reach the network that uses them.
 */
public final class AdsRegistry {
    // 1 = AppLovin MAX, 2 = Unity
    public static int interstitialNetwork, network;
    public static MaxAdIds maxSlot;
    public static UnityAdIds unityBanner;

    public interface AdHolderCallback {
    }

    public interface AdHolderProvider {
    }

    /**
     * network 1 adds a MAX banner and network 2 a Unity banner. Any other value adds nothing.
     */
    public static void addBanner(LinearLayout s, Activity a) {
        // maxSlot must be non-null on this path.
        if (AdsRegistry.network == 1) {
            MaxAdView banner = new MaxAdView(AdsRegistry.maxSlot.bannerUnitId, a);
            // Stretch to the width of the parent
            int height = (int) a.getResources().getDimension(R.dimen.banner_height);
            banner.setLayoutParams(
                    new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            height));
            banner.setBackgroundColor(a.getResources().getColor(R.color.surfaceTop));
            s.addView(banner);
            banner.setListener(new BannerAdListener(banner));
            // Shown right away. BannerAdListener hides it only if display fails.
            banner.setVisibility(View.VISIBLE);
            banner.loadAd();
            banner.startAutoRefresh();
        } else if (AdsRegistry.network == 2) {
            // The Unity banner is a fixed 320x50. Its listener hides the whole container s on a
            // failed load, not just this view.
            BannerView unityBanner = new BannerView(a, AdsRegistry.unityBanner.placementId, new UnityBannerSize(320, 50));
            unityBanner.setListener(new UnityBannerListener(s));
            unityBanner.load();
            s.addView(unityBanner);
        }
    }
}
