/*
 * Forwards the outcome of a Google Play services Task to a Kotlin one-argument function and can be
 * registered as either a success listener or a completion listener. On a failed completion it
 * passes an empty string and logs the task's exception through Timber.
 */
package com.mitetix.activities;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import timber.log.Timber;

public final class TaskCallbackAdapter implements OnSuccessListener, OnCompleteListener {

    public final kotlin.jvm.functions.Function1 callback;

    public TaskCallbackAdapter(kotlin.jvm.functions.Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        callback.invoke(result);
    }

    @Override
    public void onComplete(Task task) {
        if (!task.isSuccessful()) {
            // A failed task delivers an empty string to the callback.
            callback.invoke("");
            // This runs after the callback, so an exception thrown by the callback skips the log.
            Timber.Forest.e(task.getException());
        } else {
            callback.invoke(task.getResult());
        }
    }
}
