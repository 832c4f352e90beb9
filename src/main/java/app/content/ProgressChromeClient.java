package app.content;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class ProgressChromeClient extends WebChromeClient {

    public final WebFragment fragment;

    /**
     * Constructs a WebChromeClient that works on the hosting WebFragment's state.
     *
     * @param fragment The enclosing WebFragment hosting this WebChromeClient
     */
    public ProgressChromeClient(WebFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Updates the progress bar and counts page changes for interstitial ads.
     *
     * @param view        the WebView triggering the event
     * @param newProgress the new load progress in percent
     */
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Hide the progress bar once loading passes 75%
        fragment.progressBar.setVisibility(newProgress > 75 ? View.GONE : View.VISIBLE);
        if (fragment.model.getInter_type() == 2) {
            if (view.getUrl() != null && !view.getUrl().equals(fragment.lastUrl) && (System.currentTimeMillis() - fragment.lastLoadTime) > fragment.diff) {
                if (fragment.adCounter > fragment.interval) {
                    fragment.showAd();
                    fragment.adCounter = WebFragment.DEFAULT_MODE;
                }
                fragment.adCounter++;
                fragment.lastUrl = view.getUrl();
            }
        }
    }

}
