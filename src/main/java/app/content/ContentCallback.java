/*
 * Turns the configuration response into the main screen and starts the services that depend on it.
 * onResponse stores the SuperModel on the activity and builds one pager page for each supported
 * content item. It then wires the tabs and the page-change ad counter, starts the ad SDKs named in
 * the ad settings, sets the title and schedules push work through setPushService. A 4xx response
 * calls activity.loadAd with an entry of activity.links, and any other non-success code shows a
 * server error. onFailure shows the offline error only once linkIndex has reached the end of the
 * links list.
 */
package app.content;

import ads.AdInitializer;
import ads.AdsRegistry;
import ads.LoadingStateListener;
import ads.MaxAdIds;
import ads.NetworkParser;
import ads.UnityAdIds;
import ads.UnityInitListener;

import advert.TexumAdsModel;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Range;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import api.FragmentModel;
import api.SuperModel;

import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.texaminc.nigeria.betwaybet9ja3.sportybetapp.MainActivity;
import com.unity3d.ads.UnityAds;

import util.LambdaDispatcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import pushnotification.PushWorker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ContentCallback implements Callback<SuperModel> {
    public final LoadingStateListener loadingListener;
    public final MainActivity activity;
    public final String tag;
    public final SharedPreferences prefs;

    public ContentCallback(MainActivity activity, LoadingStateListener loadingListener, String tag, SharedPreferences prefs) {
        this.activity = activity;
        this.loadingListener = loadingListener;
        this.tag = tag;
        this.prefs = prefs;
    }

    @Override public void onResponse(@NonNull Call<SuperModel> call, @NonNull Response<SuperModel> response) {
        // The listener gets TRUE for every response, successful or not, before any view changes.
        // onFailure sends FALSE instead while links remain.
        loadingListener.onResult(Boolean.TRUE);
        if (response.isSuccessful()) {

            var modelResponse = response.body();
            activity.loadingView.setVisibility(View.GONE);

            if (modelResponse != null) {
                activity.errorView.setVisibility(View.GONE);
                // config must be set before setPushService runs, because that method reads the
                // period from activity.config.
                activity.config = modelResponse;
                List<FragmentModel> content = modelResponse.getContent();
                List<Fragment> fragments = new ArrayList<>();

                // Type 0 becomes a WebFragment, 1 a TipsFragment and 2 a StreamerFragment, and any
                // other type adds no page. Each model goes into the arguments Bundle under the key
                // that the fragment's onCreate reads.
                for (int i = 0; i < content.size(); i++) {
                    if (content.get(i).getType() == 0) {
                        FragmentModel fmcontent = content.get(i);
                        String indicator = modelResponse.getIndicator();

                        Fragment frag = new WebFragment();
                        Bundle args = new Bundle();
                        args.putParcelable("fmcontent", fmcontent);
                        args.putString("indicator_color", indicator);
                        frag.setArguments(args);
                        fragments.add(frag);

                    } else if (content.get(i).getType() == 1) {

                        FragmentModel fmcontent = content.get(i);
                        Fragment frag = new TipsFragment();
                        Bundle args = new Bundle();
                        args.putParcelable("param1", fmcontent);
                        frag.setArguments(args);
                        fragments.add(frag);

                    } else if (content.get(i).getType() == 2) {

                        try {
                            FragmentModel fmcontent = content.get(i);
                            Fragment frag = new StreamerFragment();
                            Bundle args = new Bundle();
                            args.putParcelable("param1", fmcontent);
                            frag.setArguments(args);
                            fragments.add(frag);
                        } catch (Exception e) {
                            Toast.makeText(activity.getApplicationContext(), "loop---" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                }

                // The adapter uses the list as given, so page positions follow the order of the
                // supported items in content.
                ContentPagerAdapter contentPagerAdapter = new ContentPagerAdapter(activity, fragments);
                activity.viewPager.setAdapter(contentPagerAdapter);
                // With no indicator string, the tab indicator keeps its layout color. The same
                // string was also passed to each WebFragment.
                if (modelResponse.getIndicator() != null) {
                    activity.tabLayout.setSelectedTabIndicatorColor(Color.parseColor(modelResponse.getIndicator()));
                }


                // attach() has to come after setAdapter above, because TabLayoutMediator throws if
                // the ViewPager2 has no adapter yet.
                new TabLayoutMediator(activity.tabLayout, activity.viewPager, new LambdaDispatcher(content, 5)).attach();
                try {
                    // The exceptions this method declares are swallowed, so a failed adjustment
                    // leaves the pager unchanged and setup carries on.
                    activity.adjustViewPager(activity.viewPager);
                } catch (NoSuchFieldException | IllegalAccessException e) {
                }
                // A limit equal to the page count keeps every page alive. Without it, a
                // WebFragment whose view is destroyed would build its WebView again and reload its
                // link.
                activity.viewPager.setOffscreenPageLimit(fragments.size());
                // Four or more pages make the tabs scrollable. With three or fewer, the layout's
                // tab mode stays.
                if (fragments.size() > 3) {
                    activity.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                }
                // Each selection raises activity.pageChanges and may show an interstitial, based
                // on the interval from this response.
                activity.viewPager.registerOnPageChangeCallback(new AdPageChangeCallback(activity, modelResponse));

                TexumAdsModel ads = modelResponse.getAds();
                AdInitializer adInitializer = new AdInitializer(activity, 4);
                if (ads != null) {
                    // Locale.ROOT keeps the case mapping independent of the device language, so
                    // names such as "unity" convert the same way on every device.
                    Locale locale = Locale.ROOT;
                    // Names are lowercased for the contains checks below and uppercased for
                    // NetworkParser. Example: banner "Max" and interstitial "unity" give ["max",
                    // "unity"], so both blocks below run.
                    List<String> networks = Arrays.asList(
                            ads.banner_network.toLowerCase(locale),
                            ads.inter_network.toLowerCase(locale));
                    // The parsed ids go into static AdsRegistry fields, so they outlive this
                    // callback.
                    AdsRegistry.bannerNetwork = NetworkParser.networkId(ads.banner_network.toUpperCase(locale));
                    AdsRegistry.interstitialNetwork = NetworkParser.networkId(ads.inter_network.toUpperCase(locale));
                    // For MAX, the id pair is stored in AdsRegistry.maxSlot, and AppLovin is set
                    // to MAX mediation before initializeSdk is called. Audience Network is
                    // initialized as well, and the slot is marked enabled.
                    if (networks.contains("MAX".toLowerCase(locale))) {
                        String interId = ads.getInter_id();
                        String bannerId = ads.getBanner_id();
                        MaxAdIds maxAdIds = AdsRegistry.maxSlot = new MaxAdIds(interId, bannerId);
                        LoadingStateListener sdkListener = new LoadingStateListener(adInitializer, 0);
                        AppLovinSdk.getInstance(activity).setMediationProvider("max");
                        AppLovinSdk.initializeSdk(activity, sdkListener);
                        AudienceNetworkAds.initialize(activity);
                        maxAdIds.enabled = true;
                    }
                    // For Unity, the same banner and interstitial ids are used along with the app
                    // id and test flag. The interstitial load is requested right after initialize
                    // is called, not from UnityInitListener.
                    if (networks.contains("UNITY".toLowerCase(locale))) {
                        String appId = ads.getAppId();
                        String bannerId = ads.getBanner_id();
                        String interId = ads.getInter_id();
                        boolean testMode = ads.isTestmode();
                        UnityAdIds unityAdIds = AdsRegistry.unitySlot = new UnityAdIds(appId, bannerId, interId, testMode);
                        UnityAds.initialize(activity, appId, testMode, new UnityInitListener(unityAdIds));
                        adInitializer.loadInterstitial();
                    }
                }

                // A missing or empty title leaves the toolbar's current title.
                if (modelResponse.getTitle() != null && !modelResponse.getTitle().isEmpty()) {
                    activity.toolbar.setTitle(modelResponse.getTitle());
                }
                // Push scheduling runs only for a successful, non-null body, after config has been
                // stored.
                setPushService();
            } else {
                // A successful response with no body shows the empty-content message, and retry
                // runs activity.loadcontent again.
                activity.errorView.setVisibility(View.VISIBLE);
                activity.errorTitle.setText("Mmmh!...");
                activity.errorMessage.setText("Seem's like there's nothing to display at the moment but don't fret it's not your fault");
                activity.retryButton.setOnClickListener(v -> activity.loadcontent());

            }
        } else {
            // android.util.Range includes both ends, so every code from 400 to 499 takes the first
            // branch.
            Range<Integer> range = new Range<>(400, 499);

            System.out.println("------------------------------------------" + tag + response.code());
            if (range.contains(response.code())) {
                // This passes the entry at linkIndex - 1, so linkIndex must be at least 1 when a
                // response arrives. The loading view stays visible on this path.
                activity.loadAd(activity.links.get(activity.linkIndex - 1));

            } else {
                // Any other non-success code, for example 500, hides the loading view and shows
                // the server-down error with a retry button.
                activity.loadingView.setVisibility(View.GONE);
                activity.errorView.setVisibility(View.VISIBLE);
                activity.errorTitle.setText("Ooops!...");
                activity.errorMessage.setText("Server is temporarily down  at the moment but don't fret it's not your fault");
                activity.retryButton.setOnClickListener(o -> activity.loadcontent());
            }
        }

    }


    @Override
    public void onFailure(@NonNull Call<SuperModel> call, @NonNull Throwable t) {

        // The offline error appears only when linkIndex equals links.size(), and the throwable's
        // message is appended to its text.
        if (activity.linkIndex == activity.links.size()) {

            activity.loadingView.setVisibility(View.GONE);
            activity.errorView.setVisibility(View.VISIBLE);
            activity.errorTitle.setText("Sorry!...");
            String errm = "You're currently offline or behind a limited network kindly check your internet connection and try again later";
            activity.errorMessage.setText(errm + t.getMessage());

            activity.retryButton.setOnClickListener(view -> activity.loadcontent());
        } else {
            // While links remain, the listener gets FALSE and the error views stay hidden.
            loadingListener.onResult(Boolean.FALSE);
        }
        // These preference writes run on every failure, whether or not links remain. They set
        // "dailyuser" to 0 or "newuser" to true when the activity raised the matching flag.
        if (activity.dailyUser) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong("dailyuser", 0);
            editor.apply();
        }
        if (activity.newUser) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("newuser", true);
            editor.apply();
        }
    }

    /**
     * Schedules PushWorker as periodic work under the unique name "push.notification", and
     * replaces the existing schedule only when the configured period has changed.
     */
    private void setPushService() {
        final SharedPreferences pusherPrefs = activity.getSharedPreferences("pusher", Context.MODE_PRIVATE);
        // The stored period defaults to 28800000 ms, which is 8 hours. A first run whose config
        // period is "28800000" therefore takes the KEEP branch.
        int initialPeriod = pusherPrefs.getInt("period", 28800000);

        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        // The config period is read as milliseconds, and a non-numeric string throws
        // NumberFormatException. WorkManager raises any period below 15 minutes to that minimum.
        PeriodicWorkRequest req = new PeriodicWorkRequest.Builder(PushWorker.class, Long.parseLong(activity.config.getPeriod()), TimeUnit.MILLISECONDS)
                .setConstraints(constraints)
                .setInitialDelay(5000, TimeUnit.SECONDS)
                .build();

        // Example: with 28800000 stored and "3600000" in config, the values differ. 3600000 is
        // saved, and REPLACE cancels the old work so the one-hour period takes effect.
        if (Integer.parseInt(activity.config.getPeriod()) != initialPeriod) {
            SharedPreferences.Editor editor = pusherPrefs.edit();
            editor.putInt("period", Integer.parseInt(activity.config.getPeriod()));
            editor.apply();
            WorkManager.getInstance(activity.getApplicationContext()).enqueueUniquePeriodicWork("push.notification", ExistingPeriodicWorkPolicy.REPLACE, req);
        } else {
            // KEEP leaves work that is already enqueued untouched, so its timing does not restart
            // on each successful load.
            WorkManager.getInstance(activity.getApplicationContext()).enqueueUniquePeriodicWork("push.notification", ExistingPeriodicWorkPolicy.KEEP, req);
        }

    }
}
