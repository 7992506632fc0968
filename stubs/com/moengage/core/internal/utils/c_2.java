// Stand-in for MoEngage's core utilities (R8 name com.moengage.core.internal.utils.c_2): whether the SDK
// of an instance is enabled and whether data tracking is allowed, both kept in the instance's local
// store (enabled and allowed unless set otherwise); the app's version from the package manager. Plain
// stand-in of an analytics SDK.
package com.moengage.core.internal.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.moengage.core.internal.model.w;
import com.moengage.core.internal.storage.LocalStore;

public final class c_2 {
    private c_2() {
    }

    /** Whether the SDK is enabled for the instance. */
    public static boolean x(Context context, w sdkInstance) {
        return LocalStore.of(context, sdkInstance).getBoolean("sdk_enabled", true);
    }

    /** Whether data tracking is allowed (the user has not opted out). */
    public static boolean z(Context context, w sdkInstance) {
        return !LocalStore.of(context, sdkInstance).getBoolean("data_tracking_opted_out", false);
    }

    /** Logs that the instance's initialisation is being announced. */
    public static void a(w sdkInstance) {
        com.moengage.core.internal.logger.g.b(sdkInstance.d, 0, null, null,
                () -> "Core_CoreUtils notifying initialisation of " + sdkInstance.a.a, 7);
    }

    /** The app's version name and code; an unknown package gives "" and 0. */
    @SuppressWarnings("deprecation")
    public static com.moengage.core.model.f_2 n(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return new com.moengage.core.model.f_2(info.versionName == null ? "" : info.versionName, info.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            return new com.moengage.core.model.f_2("", 0);
        }
    }

    /** Downloads the image at [url]; null when it cannot be read or decoded. */
    public static android.graphics.Bitmap f(String url) {
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return android.graphics.BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    /** The MD5 of [text] in lower-case hex (a file name for it). */
    public static String q(String text) throws java.security.NoSuchAlgorithmException {
        byte[] digest = java.security.MessageDigest.getInstance("MD5")
                .digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
