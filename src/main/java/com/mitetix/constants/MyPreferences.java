package com.mitetix.constants;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wraps the private file "mypreference". A different file name would open a separate, empty store.
 */
public final class MyPreferences {

    public final SharedPreferences preferences;

    public MyPreferences(Context context) {
        preferences = context.getSharedPreferences("mypreference", Context.MODE_PRIVATE);
    }

    /** The same store, under the name the Kotlin callers read it by. */
    public SharedPreferences getSharedPreferences() {
        return preferences;
    }
}
