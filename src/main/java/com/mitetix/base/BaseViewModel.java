package com.mitetix.base;

import androidx.lifecycle.s0;

import com.mitetix.activities.TaskCallbackAdapter;
import com.google.firebase.messaging.FirebaseMessaging;

public class BaseViewModel extends s0 {
    /**
     * Returns before the token exists; the completion listener fires on both success and failure.
     */
    public static void fetchFcmToken(kotlin.jvm.functions.Function1 callback) {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new TaskCallbackAdapter(callback));
    }
}
