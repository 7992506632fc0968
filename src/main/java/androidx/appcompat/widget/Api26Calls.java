package androidx.appcompat.widget;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.annotation.RequiresApi;

/** API outlines that R8 placed in this package; callers check the API level first. */
@RequiresApi(Build.VERSION_CODES.O)
public final class Api26Calls {

    private Api26Calls() {
    }

    /** The receipt notifications' channel, or null before it is created. */
    public static NotificationChannel f(NotificationManager manager) {
        return manager.getNotificationChannel("Receipt");
    }

    /** Keeps autofill away from the whole window, e.g. the registration form. */
    public static void y(View decorView) {
        decorView.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String p(TelephonyManager telephonyManager) {
        return telephonyManager.getImei();
    }
}
