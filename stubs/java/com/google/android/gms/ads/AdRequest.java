// Plain stand-in for the Google Mobile Ads SDK, for running the project's code; no ad service.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
