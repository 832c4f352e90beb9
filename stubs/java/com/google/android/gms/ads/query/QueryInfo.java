// Plain stand-in for the Google Mobile Ads SDK, for running the project's code; no ad service.
package com.google.android.gms.ads.query;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;

import java.util.UUID;

/**
 * generate reports, posted on the main looper, a QueryInfo for the format to the callback; its
 * query is the format's name and a new random id.
 */
public class QueryInfo {
    public final String query;

    private QueryInfo(AdFormat format) {
        this.query = format + ":" + UUID.randomUUID();
    }

    public String getQuery() {
        return query;
    }

    public static void generate(Context context, AdFormat format, AdRequest request,
                                QueryInfoGenerationCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(new QueryInfo(format)));
    }
}
