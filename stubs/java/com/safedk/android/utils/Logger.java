// Plain stand-in for SafeDK's Logger, for running the project's code: it writes to android.util.Log.
package com.safedk.android.utils;

import android.util.Log;

public final class Logger {
    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
