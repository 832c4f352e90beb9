package upstream;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.SystemClock;

import base.Supplier;

import java.util.HashMap;
import java.util.Map;

/** Estimates the network's bandwidth; one instance is shared by the app. */
public final class BandwidthMeter {

    /** The shared instance, made at first use. */
    public static BandwidthMeter singleton;

    public final Context context;
    /** Starting estimate in bits per second, by ConnectivityManager network type. */
    public final Map<Integer, Long> bitrateEstimates;
    /** The most weight that past samples keep. */
    public final int maxWeight;
    /** Gives the elapsed real time in milliseconds. */
    public final Supplier clock;
    /** Whether the estimate starts over when the network changes. */
    public final boolean resetOnNetworkChange;
    /** Where estimate events are posted; null for none. */
    public final Handler eventHandler;

    public BandwidthMeter(Context context, Map<Integer, Long> bitrateEstimates, int maxWeight, Supplier clock,
            boolean resetOnNetworkChange, Handler eventHandler) {
        this.context = context;
        this.bitrateEstimates = bitrateEstimates;
        this.maxWeight = maxWeight;
        this.clock = clock;
        this.resetOnNetworkChange = resetOnNetworkChange;
        this.eventHandler = eventHandler;
    }

    /** The default settings for a context. */
    public static final class Builder {
        public final Context context;
        public final Map<Integer, Long> bitrateEstimates = new HashMap<>();
        public int maxWeight = 2000;
        public Supplier clock = SystemClock::elapsedRealtime;
        public boolean resetOnNetworkChange = true;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
            bitrateEstimates.put(ConnectivityManager.TYPE_WIFI, 6_000_000L);
            bitrateEstimates.put(ConnectivityManager.TYPE_ETHERNET, 8_000_000L);
            bitrateEstimates.put(ConnectivityManager.TYPE_MOBILE, 1_000_000L);
        }
    }
}
