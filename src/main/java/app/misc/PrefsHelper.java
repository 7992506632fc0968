package app.misc;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsHelper {

    /**
     * Written synchronously with commit(), so the value is on disk before this returns.
     */
    public static void savePref(Context context, String key, String value) {
        SharedPreferences prefs = context.getSharedPreferences("POC_PREFS", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * The boxed Long is unboxed by putLong, so a null timestamp throws NullPointerException.
     */
    public static void saveTimestamp(Context context, Long timestamp) {
        SharedPreferences prefs = context.getSharedPreferences("POC_PREFS", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("timestamp", timestamp);
        editor.commit();
    }

    public static String getPref(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences("POC_PREFS", Context.MODE_PRIVATE);
        // A missing key reads as an empty string, which callers cannot tell apart from a stored
        // empty value.
        return prefs.getString(key, "");
    }

}
