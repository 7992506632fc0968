// Stand-in for firebase-messaging's com.google.firebase.messaging.EnhancedIntentService: a service that
// handles each start intent on a background thread and stops itself when no intent is left.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class EnhancedIntentService extends Service {
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Firebase-Messaging-Intent-Handle");
        thread.setDaemon(true);
        return thread;
    });
    private final Object lock = new Object();
    private int lastStartId;
    private int runningTasks;

    public abstract void handleIntent(Intent intent);

    @Override
    public IBinder onBind(Intent intent) {
        // Returns no binder, so binding to this service gives nothing. The firebase-messaging
        // class returns a binder that passes intents to handleIntent within the app.
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        synchronized (lock) {
            lastStartId = startId;
            runningTasks++;
        }
        if (intent == null) {
            finishTask();
            return START_NOT_STICKY;
        }
        TaskCompletionSource<Void> done = new TaskCompletionSource<>();
        executor.execute(() -> {
            try {
                handleIntent(intent);
            } finally {
                done.setResult(null);
            }
        });
        done.getTask().addOnCompleteListener(Runnable::run, task -> a(this, intent, task));
        return START_REDELIVER_INTENT;
    }

    /** Called when the intent has been handled. */
    public static void a(EnhancedIntentService service, Intent intent, Task<?> task) {
        service.finishTask();
    }

    private void finishTask() {
        synchronized (lock) {
            runningTasks--;
            if (runningTasks == 0) {
                stopSelfResult(lastStartId);
            }
        }
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }
}
