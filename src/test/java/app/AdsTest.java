/*
 * Robolectric tests of the two ad networks that config.json chooses between. A failing banner is
 * hidden, a failed interstitial load is retried only after a delay that grows with the attempt
 * count, and a channel click starts its link only after the interstitial callback runs on the main
 * looper.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import ads.AdsRegistry;

import app.content.StreamerFragment;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.texaminc.nigeria.betwaybet9ja3.sportybetapp.MainActivity;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import server.AppHost;

public class AdsTest extends AppTest {

    /** A channel click opens its link only once the interstitial is over. */
    static void clickWaitsForTheAd(MainActivity a) throws Exception {
        StreamerFragment s = fragment(a, StreamerFragment.class);
        s.channelsAdapter.clickListener.accept(s.channelsAdapter.channels.get(0));
        // Nothing starts during the click itself; the link waits for the posted interstitial
        // callback, which runs when the main looper idles.
        assertNull(shadowOf(a).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://localhost:8642/live/one", shadowOf(a).getNextStartedActivity().getDataString());
    }

    static boolean retriedAfter(MaxInterstitialAd ad, MaxAdListener listener, long seconds) {
        List<String> calls = new ArrayList<>();
        // A proxy that records method names replaces the listener, so the reload shows up as an
        // onAdLoaded call.
        ad.setListener((MaxAdListener) Proxy.newProxyInstance(MaxAdListener.class.getClassLoader(),
                new Class<?>[] {MaxAdListener.class}, (p, m, args) -> {
                    calls.add(m.getName());
                    return null;
                }));
        listener.onAdLoadFailed("local-interstitial", null);
        // Advancing to 1 ms before the delay and then 1 ms more proves the reload happens exactly
        // at the given seconds, e.g. nothing at 1999 ms and a load at 2000 ms for 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(seconds * 1000 - 1));
        boolean early = calls.contains("onAdLoaded");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        // The real listener goes back so later steps see the app's own callbacks.
        ad.setListener(listener);
        return !early && calls.contains("onAdLoaded");
    }

    @Test public void maxBannerInterstitialAndTheirListeners() throws Exception {
        serve("", "");
        MainActivity a = start();
        assertTrue(AppHost.runUntil(() -> AdsRegistry.maxSlot.interstitial.isReady(), 5000));
        MaxInterstitialAd ad = AdsRegistry.maxSlot.interstitial;
        MaxAdView banner = (MaxAdView) a.bannerContainer.getChildAt(0);
        assertEquals(View.VISIBLE, banner.getVisibility());
        banner.listener.onAdDisplayFailed(null, null);
        assertEquals(View.GONE, banner.getVisibility());

        assertTrue(retriedAfter(ad, ad.listener, 2));
        // One failure has been counted; setting 9 attempts then makes the next retry wait 64
        // seconds instead of 2.
        assertEquals(1, AdsRegistry.maxSlot.loadAttempts);
        AdsRegistry.maxSlot.loadAttempts = 9;
        assertTrue(retriedAfter(ad, ad.listener, 64));

        clickWaitsForTheAd(a);
        // the waiting listener now holds the slot: a failed load releases the next click at once
        AppHost.runUntil(ad::isReady, 5000);
        a.showInterstitial(() -> a.pageChanges = -1);
        ad.listener.onAdLoadFailed("local-interstitial", null);
        // The failed load calls back at once, so pageChanges is already -1 without idling the
        // looper.
        assertEquals(-1, a.pageChanges);
    }

    @Test public void unityBannerInterstitialAndTheirListeners() throws Exception {
        // Both the banner network just before inter_network and the interstitial network become
        // UNITY; $1 keeps the text between them.
        serve("\"MAX\",(\\s*\"inter_network\": )\"MAX\"", "\"UNITY\",$1\"UNITY\"");
        MainActivity a = start();
        assertTrue(AppHost.runUntil(() -> UnityAds.isReady("local-interstitial"), 5000));
        // With the counter at 3, the next page change shows the interstitial, which is then not
        // ready until it reloads.
        a.pageChanges = 3;
        a.viewPager.setCurrentItem(1, false);
        assertFalse(UnityAds.isReady("local-interstitial"));
        assertTrue(AppHost.runUntil(() -> UnityAds.isReady("local-interstitial"), 5000));

        clickWaitsForTheAd(a);
        BannerView banner = (BannerView) a.bannerContainer.getChildAt(0);
        banner.listener.onBannerFailedToLoad(banner, null);
        // A failed Unity banner hides the whole container, while the MAX display failure above
        // hides only the banner view.
        assertEquals(View.GONE, a.bannerContainer.getVisibility());
    }
}
