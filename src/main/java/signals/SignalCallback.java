package signals;

import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

/**
 * Query info callback that keeps the default result handling.
 */
public final class SignalCallback extends QueryInfoGenerationCallback {
}
