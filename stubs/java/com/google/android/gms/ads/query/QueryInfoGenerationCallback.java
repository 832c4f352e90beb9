// Plain stand-in for the Google Mobile Ads SDK, for running the project's code; no ad service.
package com.google.android.gms.ads.query;

public abstract class QueryInfoGenerationCallback {
    public void onSuccess(QueryInfo queryInfo) {}
    public void onFailure(String error) {}
}
