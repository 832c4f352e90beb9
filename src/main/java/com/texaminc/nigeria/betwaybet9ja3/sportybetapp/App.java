package com.texaminc.nigeria.betwaybet9ja3.sportybetapp;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

/**
 * The app's Application: WorkManager starts with its default configuration when first asked for.
 */
public class App extends Application implements Configuration.Provider {

    @Override
    public @NonNull Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
