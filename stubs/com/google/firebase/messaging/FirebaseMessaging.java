// Stand-in for firebase-messaging's com.google.firebase.messaging.FirebaseMessaging: the app's
// registration token, generated on the device the first time and kept; a new token is handed to the
// app's FirebaseMessagingService.
package com.google.firebase.messaging;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private final Context context;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Firebase-Messaging-Init");
        thread.setDaemon(true);
        return thread;
    });

    private FirebaseMessaging(Context context) {
        this.context = context;
    }

    /** The instance of the default Firebase app (which must be initialised). */
    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging(FirebaseApp.getInstance().getApplicationContext());
        }
        return instance;
    }

    /** The registration token. */
    public Task<String> getToken() {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        executor.execute(() -> e(this, source));
        return source.getTask();
    }

    /** Gets the token and completes the task with it. */
    public static void e(FirebaseMessaging messaging, TaskCompletionSource source) {
        try {
            source.setResult(messaging.blockingGetToken());
        } catch (RuntimeException e) {
            source.setException(e);
        }
    }

    private synchronized String blockingGetToken() {
        SharedPreferences preferences = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        String token = preferences.getString("token", null);
        if (token == null) {
            token = newToken();
            preferences.edit().putString("token", token).apply();
            deliverNewToken(token);
        }
        return token;
    }

    private static String newToken() {
        // Makes the token up on the device from random bytes. The firebase-messaging class gets
        // its token from the FCM servers, so no message sent to this token can arrive.
        SecureRandom random = new SecureRandom();
        byte[] installation = new byte[16];
        byte[] registration = new byte[100];
        random.nextBytes(installation);
        random.nextBytes(registration);
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        return encoder.encodeToString(installation).substring(0, 22) + ":APA91b" + encoder.encodeToString(registration);
    }

    private void deliverNewToken(String token) {
        Intent query = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(query, 0);
        if (services == null || services.isEmpty() || services.get(0).serviceInfo == null) {
            return;
        }
        Intent intent = new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN)
                .setComponent(new ComponentName(context.getPackageName(), services.get(0).serviceInfo.name))
                .putExtra(FirebaseMessagingService.EXTRA_TOKEN, token);
        try {
            context.startService(intent);
        } catch (IllegalStateException e) {
            // The app is in the background and may not start services; it reads the token with getToken().
        }
    }
}
