/*
 * Uses a target object and a kind number to act as one of several player, codec, display or SDK
 * callbacks, casting target to the type each role needs. Each method reads target differently: a
 * frame release helper for the refresh rate, the main activity for base URL checks, a format for
 * codec scoring, and an AdInitializer when the ad SDK finishes initializing. get and invoke pick
 * by kind whether target is a context or a player object.
 */
package ads;

import android.content.Context;
import android.util.Log;
import android.view.Display;

import analytics.AnalyticsListener;

import base.Supplier;

import codec.CodecInfo;
import codec.CodecUtil;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.texaminc.nigeria.betwaybet9ja3.sportybetapp.MainActivity;

import player.Format;
import player.PlayerEvents;
import player.PlayerImpl;
import player.PlayerInternal;
import player.RendererFactory;

import upstream.BandwidthMeter;

import util.ListenerSet;

import video.FrameReleaseHelper;

public final class LoadingStateListener implements ListenerSet.Event, FrameReleaseHelper.DisplayHelper.Listener, Supplier, CodecUtil.ScoreProvider, AppLovinSdk.SdkInitializationListener, PlayerInternal.UpdateListener {


    public final int kind;
    public final Object target;

    public LoadingStateListener(Object target, int kind) {
        this.kind = kind;

        this.target = target;
    }

    public void updateRefreshRate(Display display) {
        FrameReleaseHelper helper = (FrameReleaseHelper) target;
        if (display != null) {
            // Nanoseconds per frame: at 60 Hz, 1e9 / 60 truncates to 16,666,666 ns, and the offset
            // is 80% of that, 13,333,332 ns.
            long vsyncDuration = (long) (1000000000d / display.getRefreshRate());
            helper.vsyncDurationNs = vsyncDuration;
            helper.vsyncOffsetNs = vsyncDuration * 80 / 100;
        } else {
            Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            helper.vsyncDurationNs = FrameReleaseHelper.TIME_UNSET;
            helper.vsyncOffsetNs = FrameReleaseHelper.TIME_UNSET;
        }
    }

    public void onResult(Boolean object) {
        MainActivity activity = (MainActivity) target;

        if (!object) {
            // Move on to the next base URL
            if (activity.baseIndex >= activity.baseUrls.size()) {
                activity.baseIndex = 0;
            } else {
                activity.baseIndex = activity.baseIndex + 1;
            }
            if (activity.baseIndex < activity.baseUrls.size()) {
                activity.checkBase(activity.baseUrls.get(activity.baseIndex));
            }
        } else {


            // On success the URL at the current index is saved under "base"; baseIndex must be in
            // range here, or get throws.
            activity.prefs.edit().putString("base", activity.baseUrls.get(activity.baseIndex)).apply();
        }
    }

    @Override
    public Object get() {
        switch (kind) {
            default:
                return ((PlayerInternal) target).playbackInfo;
            case 0:
                Context context = (Context) target;
                return new RendererFactory(context);
            case 1:
                context = (Context) target;

                // Lazily create the shared instance
                BandwidthMeter meter;
                // Locking on the class means concurrent first calls create only one shared meter.
                synchronized (BandwidthMeter.class) {
                    if (BandwidthMeter.singleton == null) {
                        BandwidthMeter.Builder builder = new BandwidthMeter.Builder(context);
                        BandwidthMeter.singleton = new BandwidthMeter(builder.context, builder.bitrateEstimates, builder.maxWeight, builder.clock, builder.resetOnNetworkChange, null);
                    }
                    meter = BandwidthMeter.singleton;
                }
                return meter;
        }
    }

    @Override
    public int score(Object object) {
        Format format = (Format) target;

        CodecInfo info = (CodecInfo) object;

        // Returns 1 when the codec supports the format, 0 when it does not, and -1 when the
        // support query throws.
        int support = -1;
        try {
            support = info.isSupported(format) ? 1 : 0;
        } catch (CodecUtil.QueryException e) {
        }
        return support;
    }

    @Override
    public void invoke(Object object) {
        switch (kind) {
            case 2:
                ((PlayerEvents.Listener) object).onMediaMetadataChanged(((PlayerImpl.InnerListener) target).outer.mediaMetadata);
                return;
            default:
                ((AnalyticsListener) object).onReset();
                return;
        }
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        ((AdInitializer) target).loadInterstitial();
    }
}
