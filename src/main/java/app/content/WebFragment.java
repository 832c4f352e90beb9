/*
 * Hosts one web page from a FragmentModel and counts user navigation to decide when MainActivity
 * shows an interstitial. model.getInter_type() picks the counter. Type 1 counts page starts in
 * WebNavigationClient, and type 2 counts new URLs during load progress in ProgressChromeClient.
 * Type 3 counts downward flings in SwipeGestureListener, which WebTouchListener feeds. All three
 * share adCounter, interval and diff, show an ad once adCounter exceeds interval, and reset it to
 * DEFAULT_MODE.
 */
package app.content;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import api.FragmentModel;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.texaminc.nigeria.betwaybet9ja3.sportybetapp.MainActivity;
import com.texaminc.nigeria.betwaybet9ja3.sportybetapp.R;

public class WebFragment extends Fragment {

    public WebView webView;
    public ProgressBar progressBar;
    public FragmentModel model;
    public GestureDetector gestureDetector;
    public String indicatorColor = "#ff0000";
    public static final int DEFAULT_MODE = 0;
    /**
     * onCreateView replaces interval and diff with the model's values. With interval 6, the eighth
     * counted event is the first to see a count of 7 and show an ad.
     */
    public int interval = 6;
    public int adCounter = 0;
    public int diff = 0;
    public final Long lastLoadTime = 0L;
    public String lastUrl = "";


    public WebFragment() {
        // Required empty public constructor
    }

    public void showAd() {
        FragmentActivity activity = requireActivity();
        // A host other than MainActivity gets no ad, and requireActivity throws if the fragment is
        // detached.
        if (activity instanceof MainActivity mainActivity) {
            mainActivity.showInterstitial();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            model = getArguments().getParcelable("fmcontent");
            indicatorColor = getArguments().getString("indicator_color");
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        var view = inflater.inflate(R.layout.fragment_web, container, false);
        webView = view.findViewById(R.id.webviewfm);
        progressBar = view.findViewById(R.id.webProgressBar);
        // onCreate must have set model from "fmcontent" before this runs.
        interval = model.getInterval();
        diff = model.getDiff();
        ((LinearProgressIndicator) progressBar).setIndicatorColor(Color.parseColor(indicatorColor));
        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // LOAD_CACHE_ELSE_NETWORK uses cached resources even when they have expired, and goes to
        // the network only when nothing is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // The gesture detector is created only for type 3, which is also the only case where
        // WebTouchListener is attached to use it.
        if (model.getInter_type() == 3) {
            var swipeGestureListener = new SwipeGestureListener(this);
            gestureDetector = new GestureDetector(getContext(), swipeGestureListener);
            webView.setOnTouchListener(new WebTouchListener(this));
        }


        webView.setWebViewClient(new WebNavigationClient(this));

        webView.setWebChromeClient(new ProgressChromeClient(this));

        webView.loadUrl(model.getLink());
        return view;
    }
}
