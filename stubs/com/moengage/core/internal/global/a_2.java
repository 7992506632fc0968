// Stand-in for MoEngage's global cache (R8 name com.moengage.core.internal.global.a_2): the app's
// version as read from the package manager. Plain stand-in of an analytics SDK.
package com.moengage.core.internal.global;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class a_2 {
    public static final a_2 a = new a_2();
    /** The initialisation listeners the app set, by app id. */
    public static final java.util.Map<String, Object> e = new java.util.concurrent.ConcurrentHashMap<>();

    private a_2() {
    }

    /** The app's version name (a) and code (b). */
    public static final class AppMeta {
        public final String a;
        public final int b;

        AppMeta(String versionName, int versionCode) {
            this.a = versionName;
            this.b = versionCode;
        }
    }

    /** The app's version; an unknown package gives "" and 0. */
    @SuppressWarnings("deprecation")
    public static AppMeta a(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return new AppMeta(info.versionName == null ? "" : info.versionName, info.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            return new AppMeta("", 0);
        }
    }
}
