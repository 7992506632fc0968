// Stand-in for the Places SDK's com.google.android.libraries.places.api.Places: initialisation with the
// app's API key.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private static volatile String apiKey;
    private static volatile Context applicationContext;

    private Places() {
    }

    public static synchronized void initialize(Context context, String key) {
        if (key == null || key.trim().isEmpty()) {
            throw new IllegalArgumentException("API Key must not be null or empty.");
        }
        applicationContext = context.getApplicationContext();
        apiKey = key;
    }

    public static boolean isInitialized() {
        return apiKey != null;
    }

    /** The application context given to initialize, or null. */
    public static Context getApplicationContext() {
        return applicationContext;
    }
}
