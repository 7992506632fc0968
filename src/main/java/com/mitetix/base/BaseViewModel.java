/*
 * ViewModel base whose static helper requests the Firebase Messaging token and passes the
 * completed task to a TaskCallbackAdapter that wraps the given callback.
 */
package com.mitetix.base;

import androidx.lifecycle.ViewModel;

import com.mitetix.activities.TaskCallbackAdapter;
import com.google.firebase.messaging.FirebaseMessaging;

public class BaseViewModel extends ViewModel {
    public static void fetchFcmToken(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> callback) {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new TaskCallbackAdapter(callback));
    }
}
