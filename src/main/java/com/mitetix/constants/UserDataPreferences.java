package com.mitetix.constants;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Uses its own private file, so entries written through MyPreferences never appear here.
 */
public final class UserDataPreferences {

    public final SharedPreferences preferences;

    public UserDataPreferences(Context context) {
        preferences = context.getSharedPreferences("userdatapreferences", Context.MODE_PRIVATE);
    }

    /** The same store, under the name the Kotlin callers read it by. */
    public SharedPreferences getSharedPreferences() {
        return preferences;
    }
}
