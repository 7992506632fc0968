/*
 * Receives Firebase Cloud Messaging pushes and token refreshes. onMessageReceived passes the data
 * map to the firebase a_2 singleton when pushHelper.b(data) is true; otherwise it calls
 * showMessage to build a local notification. showMessage reads the title and text from the data
 * keys when all four expected keys are present, or from the notification payload otherwise.
 * showNotification then posts the notification on the chosen channel, and tapping it opens
 * LoginWithMPINActivity. onNewToken wraps the new token in a DeferredActionRunnable when a default
 * SDK instance exists.
 */
package com.mitetix.service;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.mitetix.R;
import com.mitetix.addmoney.DeferredActionRunnable;
import com.mitetix.login.LoginWithMPINActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.moengage.core.internal.j0;
import com.moengage.core.internal.logger.g;
import com.moengage.core.internal.model.w;
import com.moengage.firebase.internal.c_2;
import com.moengage.firebase.internal.d_2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class HppayMessagingService extends FirebaseMessagingService {

    @SuppressLint("MissingPermission")
    public final void showMessage(RemoteMessage remoteMessage) {

        // A null message or data map becomes an empty map, which fails the key check and falls
        // through to the payload branch. With a null message, that branch posts empty strings on
        // channel "hppay".
        Map<String, String> map = remoteMessage != null ? remoteMessage.getData() : null;
        if (map == null) map = new LinkedHashMap<>();

        Intent resultIntent = new Intent(this, LoginWithMPINActivity.class);
        resultIntent.putExtra("COMING_FROM","NOTIFICATION");

        // Android 12 (S) and later require a mutability flag, so FLAG_IMMUTABLE is used there.
        // Earlier versions use FLAG_UPDATE_CURRENT, so the extras replace those of a pending
        // intent with the same request code 4.
        PendingIntent notifyPendingIntent = PendingIntent.getActivity(
                this,
                4,
                resultIntent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE :
                        PendingIntent.FLAG_UPDATE_CURRENT);

        // All four keys must exist, and a key mapped to null yields an empty string. For example,
        // {moe_channel_id:"offers", gcm_title:"T", gcm_alert:"M", gcm_subtext:"S"} posts "T" with
        // text "M" on channel "offers".
        if (map.containsKey("moe_channel_id") && map.containsKey("gcm_title") && map.containsKey("gcm_alert") && map.containsKey("gcm_subtext")) {

            String channelId = "";
            if (map.get("moe_channel_id") != null)
                channelId = map.get("moe_channel_id");
            String title = "";
            if (map.get("gcm_title") != null)
                title = map.get("gcm_title");
            String message = "";
            if (map.get("gcm_alert") != null)
                message = map.get("gcm_alert");

            showNotification(channelId, title, message, notifyPendingIntent);

        } else {

            String title = "";
            if (remoteMessage != null && remoteMessage.getNotification() != null && remoteMessage.getNotification().getTitle() != null)
                title = remoteMessage.getNotification().getTitle();

            String message = "";
            if (remoteMessage != null && remoteMessage.getNotification() != null && remoteMessage.getNotification().getBody() != null)
                message = remoteMessage.getNotification().getBody();

            showNotification("hppay", title, message, notifyPendingIntent);
        }
    }

    public final void showNotification(String channelId, String title, String message, PendingIntent notifyPendingIntent) {

        // The builder names the channel id. On Android 8 and later, the notification is only shown
        // if a channel with that id exists, which is ensured below.
        NotificationCompat.Builder notification = new NotificationCompat.Builder(this, channelId);

        notification.setSmallIcon(R.drawable.hplogo_icon);
        notification.setContentTitle(title);
        notification.setContentText(message);
        notification.setAutoCancel(true);
        notification.setContentIntent(notifyPendingIntent);
        notification.setShowWhen(true);
        notification.setDefaults(1);

        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.setBigContentTitle(title);

        bigTextStyle.bigText(message);
        bigTextStyle.setSummaryText("More Details");

        notification.setStyle(bigTextStyle);

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id also serves as its visible name. Creating a channel whose id already
            // exists keeps the existing channel and its user-chosen importance.
            NotificationChannel channel = new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
        Notification n = notification.build();

        // Nothing is posted without the POST_NOTIFICATIONS grant. The fixed id 0 makes each new
        // notification replace the previous one from this service.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            notificationManager.notify(0, n);
        }
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {

        super.onMessageReceived(remoteMessage);

        try {

            Map<String, String> data = remoteMessage.getData();
            // Lazily creates the shared pushHelper under the class lock, so concurrent messages
            // end up with one instance.
            com.moengage.pushbase.a_2 pushHelper = com.moengage.pushbase.a_2.b;
            if (pushHelper == null) {
                synchronized (com.moengage.pushbase.a_2.class) {
                    pushHelper = com.moengage.pushbase.a_2.b;
                    if (pushHelper == null) {
                        pushHelper = new com.moengage.pushbase.a_2();
                    }
                    com.moengage.pushbase.a_2.b = pushHelper;
                }
            }

            // True sends the raw data map to the firebase a_2 singleton with the application
            // context; false builds a local notification via showMessage.
            if (pushHelper.b(data)) {

                if (com.moengage.firebase.a_2.b == null) {
                    synchronized (com.moengage.firebase.a_2.class) {
                        if (com.moengage.firebase.a_2.b == null) {
                            com.moengage.firebase.a_2.b = new com.moengage.firebase.a_2();
                        }
                    }
                }
                com.moengage.firebase.a_2.b.a(getApplicationContext(), data);

            } else {
                showMessage(remoteMessage);
            }

        } catch (Exception e) {
            // Any exception, including one from a null remoteMessage at getData, is only logged
            // through Timber and not rethrown.
            timber.log.Timber.e(e.getMessage());
        }
    }

    @Override
    public final void onNewToken(String s) {

        super.onNewToken(s);

        // Same lazy creation as in onMessageReceived, so whichever callback runs first creates the
        // singleton.
        if (com.moengage.firebase.a_2.b == null) {
            synchronized (com.moengage.firebase.a_2.class) {
                if (com.moengage.firebase.a_2.b == null) {
                    com.moengage.firebase.a_2.b = new com.moengage.firebase.a_2();
                }
            }
        }
        com.moengage.firebase.a_2 fireBaseHelper = com.moengage.firebase.a_2.b;
        Context context = getApplicationContext();
        w defaultInstance = j0.c;

        // Without an SDK instance the token is only logged
        if (defaultInstance == null) {
            g.a_2.a(0, null, null, new com.moengage.firebase.b_2(fireBaseHelper), 7);
        } else {
            // The token goes to sdkComponent.a.e.e wrapped in a DeferredActionRunnable, together
            // with the application context, the component and the "App" string.
            c_2 sdkComponent = d_2.a(defaultInstance);
            sdkComponent.a.e.e(new DeferredActionRunnable(context, sdkComponent, s, "App"));
        }
    }

    @Override
    public final void handleIntent(Intent intent) {
        super.handleIntent(intent);
    }
}
