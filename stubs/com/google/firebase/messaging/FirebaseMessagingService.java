// Stand-in for firebase-messaging's com.google.firebase.messaging.FirebaseMessagingService: dispatches
// the intents FCM delivers (a message, a new token) to onMessageReceived/onNewToken.
package com.google.firebase.messaging;

import android.content.Intent;
import android.os.Bundle;

public class FirebaseMessagingService extends EnhancedIntentService {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
    static final String EXTRA_TOKEN = "token";

    /** A message arrived. */
    public void onMessageReceived(RemoteMessage message) {
    }

    /** FCM issued a new registration token. */
    public void onNewToken(String token) {
    }

    /** Hands the intent to onNewToken or, for a message, to onMessageReceived. */
    @Override
    public void handleIntent(Intent intent) {
        String action = intent.getAction();
        if (ACTION_NEW_TOKEN.equals(action)) {
            onNewToken(intent.getStringExtra(EXTRA_TOKEN));
        } else if (ACTION_MESSAGING_EVENT.equals(action) || "com.google.android.c2dm.intent.RECEIVE".equals(action)) {
            Bundle extras = intent.getExtras();
            onMessageReceived(new RemoteMessage(extras == null ? new Bundle() : extras));
        }
    }
}
