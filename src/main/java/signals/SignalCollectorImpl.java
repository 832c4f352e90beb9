/*
 * Collects query signals for interstitial and rewarded ad units and passes them to a handler as
 * one JSON string. For each unit, collectSignals enters the batch, stores a SignalRequest under
 * the ad unit, and starts generating query info. When all requests have left, the batch runs
 * SignalsTask, which maps each stored ad unit to its query and calls the handler once.
 */
package signals;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.services.ads.gmascar.handlers.SignalsHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import collector.SignalCollector;
import util.SignalBatch;

public final class SignalCollectorImpl implements SignalCollector {
    /**
     * Static, so each new instance replaces it, and every task reads the store most recently
     * passed in.
     */
    public static SignalStore store;

    public SignalCollectorImpl(SignalStore signalStore) {
        store = signalStore;
    }

    @Override
    public final void collectSignals(Context context, String[] interstitialUnits, String[] rewardedUnits, SignalsHandler handler) {
        SignalBatch batch = new SignalBatch(1, null);
        for (String adUnit : interstitialUnits) {
            // Entering before the request starts means the batch cannot finish while this unit's
            // callback is still pending.
            batch.enter();
            requestQueryInfo(context, adUnit, AdFormat.INTERSTITIAL, batch);
        }
        for (String adUnit : rewardedUnits) {
            batch.enter();
            requestQueryInfo(context, adUnit, AdFormat.REWARDED, batch);
        }

        batch.notifyWhenDone(new SignalsTask(handler));
    }

    public final void requestQueryInfo(
            final Context context,
            final String adUnit,
            final AdFormat adFormat,
            SignalBatch batch) {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The request is stored under its ad unit before generation starts, so the callback's
        // later write to query is what the task reads. A repeated ad unit overwrites the earlier
        // entry.
        SignalRequest request = new SignalRequest(adUnit);
        SignalCallback callback = new SignalCallback(request, batch);

        // Add request to the store
        ((Map) store.entries).put(adUnit, request);

        // Generate query info for the given ad format
        QueryInfo.generate(context, adFormat, adRequest, callback);
    }

    public final class SignalsTask implements Runnable {
        public SignalsHandler handler;

        public SignalsTask(SignalsHandler signalsHandler) {
            this.handler = signalsHandler;
        }

        @Override
        public final void run() {
            final Map<String, String> allSignals = new HashMap<>();

            // Reads every entry in the shared store, not only those added for this batch.
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) store.entries).entrySet()) {
                allSignals.put(((SignalRequest) entry.getValue()).adUnit, ((SignalRequest) entry.getValue()).query);
            }

            // An empty store gives an empty string, not "{}".
            if (allSignals.size() > 0) {
                JSONObject jsonObject = new JSONObject(allSignals);
                handler.onSignalsCollected(jsonObject.toString());
            } else {
                handler.onSignalsCollected("");
            }
        }
    }
}
