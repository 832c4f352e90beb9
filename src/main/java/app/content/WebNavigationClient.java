package app.content;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.Nullable;

import java.io.ByteArrayInputStream;

public final class WebNavigationClient extends WebViewClient {

    public final WebFragment fragment;

    /**
     * Constructs a WebViewClient that works on the hosting WebFragment's state.
     *
     * @param fragment The enclosing WebFragment hosting this WebViewClient
     */
    public WebNavigationClient(WebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // If the URL is null or starts with HTTP/HTTPS, allow WebView to handle it
        if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        // For other URL schemes (e.g., mailto, tel), open them in an external app
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            view.getContext().startActivity(intent);
        } catch (Exception e) {
            Log.i("TAG", "shouldOverrideUrlLoading Exception:" + e);
        }
        return true;
    }



    @Override
    public void onReceivedLoginRequest(WebView view, String realm, @Nullable String account, String args) {
        super.onReceivedLoginRequest(view, realm, account, args);
        Toast.makeText(fragment.webView.getContext(), "account:->" + account + " realm:->" + realm + "-args>:" + args, Toast.LENGTH_SHORT).show();
    }

    @Nullable
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if (url.contains("google") || url.contains("facebook")) {

            return new WebResourceResponse("text/plain", "UTF-8", new ByteArrayInputStream("".getBytes()));
        }
        return super.shouldInterceptRequest(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (fragment.model.getInter_type() == 1) {
            if (fragment.adCounter > fragment.interval) {
                fragment.showAd();
                fragment.adCounter = WebFragment.DEFAULT_MODE;
            }
            fragment.adCounter++;
        }
    }
}
