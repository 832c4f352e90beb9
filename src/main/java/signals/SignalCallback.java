/*
 * Completes one query-info request for an ad unit. On success it copies the query string onto the
 * SignalRequest held in the store, and both outcomes leave the batch so it can finish.
 */
package signals;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import util.SignalBatch;

/**
 * Keeps the query signal on its request, and releases the batch either way.
 */
public final class SignalCallback extends QueryInfoGenerationCallback {
    public final SignalRequest request;
    public final SignalBatch batch;

    public SignalCallback(SignalRequest request, SignalBatch batch) {
        this.request = request;
        this.batch = batch;
    }

    @Override
    public void onSuccess(QueryInfo queryInfo) {
        request.query = queryInfo.getQuery();
        batch.leave();
    }

    @Override
    public void onFailure(String error) {
        // The request's query stays null, and the entry remains in the store.
        batch.leave();
    }
}
