// Plain stand-in for the Google Mobile Ads SDK, for running the project's code; no ad service.
package com.google.android.gms.ads.query;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;

/** generate reports, posted on the main looper, a QueryInfo for the format to the callback. */
public class QueryInfo {
    public final AdFormat format;

    private QueryInfo(AdFormat format) {
        this.format = format;
    }

    public static void generate(Context context, AdFormat format, AdRequest request,
                                QueryInfoGenerationCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(new QueryInfo(format)));
    }
}
