/*
 * Drives MainActivity against content served from this machine on port 8642 and checks each tab's
 * behaviour. Every test calls serve with a pair of strings, then start for the activity, then
 * reaches a tab's fragment through fragment. The pair changes what is served: with tips.json
 * against missing.json the tips never load, and with "ads" against "none" no banner appears.
 * Results that arrive asynchronously are waited for with AppHost.runUntil, which pumps the main
 * looper.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import ads.AdsRegistry;

import app.content.StreamerFragment;
import app.content.TipsFragment;
import app.content.WebFragment;

import com.texaminc.nigeria.betwaybet9ja3.sportybetapp.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

import server.AppHost;

public class TabsTest extends AppTest {

    /**
     * The web tab's client claims a tel: link by returning true and starts an activity carrying
     * that link. A request to the ad address gets a body with 0 bytes available. A progress of 80
     * already hides the progress bar.
     */
    @Test public void webTabLoadsItsLinkAndKeepsOtherSchemesOut() throws Exception {
        serve("", "");
        MainActivity a = start();
        WebView web = fragment(a, WebFragment.class).webView;
        ShadowWebView shadow = shadowOf(web);
        // The web view's first load is the news page from the local server.
        assertEquals("http://localhost:8642/news.html", shadow.getLastLoadedUrl());
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, "tel:123"));
        assertEquals("tel:123", shadowOf(a).getNextStartedActivity().getDataString());
        assertEquals(0, shadow.getWebViewClient().shouldInterceptRequest(web, "https://www.google.com/ads").getData().available());
        shadow.getWebChromeClient().onProgressChanged(web, 80);
        assertEquals(View.GONE, fragment(a, WebFragment.class).progressBar.getVisibility());
    }

    @Test public void tipsTabListsTheServersTips() throws Exception {
        serve("", "");
        TipsFragment tips = fragment(start(), TipsFragment.class);
        // The tips load asynchronously, so the main looper is pumped for up to 10 s until the
        // adapter exists. The served list holds two tips.
        assertTrue(AppHost.runUntil(() -> tips.tipsAdapter != null, 10000));
        assertEquals(2, tips.tipsAdapter.getItemCount());

        serve("tips.json", "missing.json");
        TipsFragment none = fragment(start(), TipsFragment.class);
        // A condition that never holds makes runUntil pump the looper for the full 500 ms. That
        // gives the failed fetch time to settle before the check that the adapter stayed null.
        AppHost.runUntil(() -> false, 500);
        assertNull(none.tipsAdapter);
    }

    @Test public void channelClickOpensItsLink() throws Exception {
        serve("\"ads\"", "\"none\"");
        MainActivity a = start();
        // no ads in the config: no banner, and the click opens the link at once
        assertEquals(0, a.bannerContainer.getChildCount());
        StreamerFragment streamer = fragment(a, StreamerFragment.class);
        assertEquals(2, streamer.channelsAdapter.getItemCount());
        // Measuring and laying out the RecyclerView in a 720×1280 area makes it bind view holders.
        // Without this, findViewHolderForAdapterPosition would find no holder to click.
        streamer.channelsList.measure(0, 0);
        streamer.channelsList.layout(0, 0, 720, 1280);
        // Clicking position 1 opens the second channel's link as an ACTION_VIEW intent.
        streamer.channelsList.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("http://localhost:8642/live/two", open.getDataString());
    }

    @Test public void interstitialCountersShowTheAdPastTheInterval() throws Exception {
        // Runs once for each interstitial trigger type from 1 to 3. Each pass clears ads with
        // noAds and serves a config whose inter_type is replaced by the type.
        for (int type = 1; type <= 3; type++) {
            noAds();
            serve("\"inter_type\": 1", "\"inter_type\": " + type);
            WebFragment f = fragment(start(), WebFragment.class);
            // The counters only matter once an interstitial has loaded, so the test waits up to 5
            // s for it.
            assertTrue(AppHost.runUntil(() -> AdsRegistry.maxSlot.interstitial.isReady(), 5000));
            ShadowWebView shadow = shadowOf(f.webView);
            // interval 2: the fourth page start, new URL or fling shows the ad
            for (int i = 0; i < 4; i++) {
                // The first three steps leave the ad ready. The fourth shows it, and
                // MaxInterstitialAd.showAd clears ready, which the check after the loop sees.
                assertTrue(AdsRegistry.maxSlot.interstitial.isReady());
                // Type 1 counts page starts.
                if (type == 1) shadow.getWebViewClient().onPageStarted(f.webView, "http://localhost:8642/p", null);
                if (type == 2) {
                    // Type 2 counts a new URL seen when progress reports.
                    f.webView.loadUrl("http://localhost:8642/p" + i);
                    shadow.getWebChromeClient().onProgressChanged(f.webView, 10);
                }
                if (type == 3) {
                    // Type 3 counts a downward drag of 400 px from down through move to up.
                    f.webView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
                    f.webView.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 110, 300, 0));
                    f.webView.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 120, 500, 0));
                }
            }
            assertFalse(AdsRegistry.maxSlot.interstitial.isReady());
            // the swipe counter leaves each touch to the web view
            if (type == 3) assertFalse(shadow.getOnTouchListener().onTouch(f.webView, MotionEvent.obtain(0, 30, MotionEvent.ACTION_DOWN, 100, 100, 0)));
        }
    }
}
