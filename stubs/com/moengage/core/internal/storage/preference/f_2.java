// Stand-in for MoEngage's shared-preference helper (R8 name
// com.moengage.core.internal.storage.preference.f_2): reads and writes one preferences file. Plain
// stand-in of an analytics SDK.
package com.moengage.core.internal.storage.preference;

import android.content.SharedPreferences;

public final class f_2 {
    private final SharedPreferences preferences;

    public f_2(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
