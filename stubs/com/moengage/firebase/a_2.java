// Stand-in for MoEngage's com.moengage.firebase.MoEFireBaseHelper (R8 name a_2): shows a MoEngage push
// of the default SDK instance as a notification. Plain stand-in of an analytics SDK.
package com.moengage.firebase;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.moengage.core.config.l;
import com.moengage.core.internal.j0;
import com.moengage.core.internal.model.w;

import java.util.Map;

/**
 * Builds and posts the notification itself from the payload's title, text and channel, using the
 * default SDK instance's notification config, and drops a push when that instance is missing or
 * the title is empty; MoEngage's own helper instead hands the payload to its push module for
 * rendering.
 */
public final class a_2 {
    /** The shared helper. */
    public static a_2 b;

    private static final String DEFAULT_CHANNEL = "moe_default_channel";

    public a_2() {
    }

    /** Shows the push payload (gcm_title, gcm_alert, moe_channel_id) as a notification. */
    public void a(Context context, Map<String, String> payload) {
        w sdkInstance = j0.c;
        if (sdkInstance == null) {
            com.moengage.core.internal.logger.g.a_2.a(2, null, null,
                    () -> "FCM_MoEFireBaseHelper passPushPayload() : SDK not initialised, push dropped", 6);
            return;
        }
        String title = payload.get("gcm_title");
        String message = payload.get("gcm_alert");
        if (title == null || title.isEmpty()) {
            com.moengage.core.internal.logger.g.b(sdkInstance.d, 2, null, null,
                    () -> "FCM_MoEFireBaseHelper passPushPayload() : push without title dropped", 6);
            return;
        }
        String channelId = payload.get("moe_channel_id");
        if (channelId == null || channelId.isEmpty()) {
            channelId = DEFAULT_CHANNEL;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(channelId) == null) {
            manager.createNotificationChannel(new NotificationChannel(channelId, "General", NotificationManager.IMPORTANCE_DEFAULT));
        }
        l config = sdkInstance.b.d.b;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true);
        builder.setSmallIcon(config.a != -1 ? config.a : context.getApplicationInfo().icon);
        if (config.c != -1) {
            builder.setColor(ContextCompat.getColor(context, config.c));
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            launch.putExtras(toExtras(payload));
            builder.setContentIntent(PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            // Several notifications stay in the drawer when the config allows it, otherwise each replaces the last.
            int id = config.d ? (int) System.currentTimeMillis() : 17987;
            manager.notify(id, builder.build());
        }
    }

    private static android.os.Bundle toExtras(Map<String, String> payload) {
        android.os.Bundle extras = new android.os.Bundle();
        for (Map.Entry<String, String> entry : payload.entrySet()) {
            extras.putString(entry.getKey(), entry.getValue());
        }
        return extras;
    }
}
