// Plain stand-in for Facebook's Audience Network SDK, for running the project's code; no ad service.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    public static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }
}
