/*
 * Starts geofencing by getting or lazily creating the shared GeofenceHandler, then queuing a
 * blocking task tagged GEOFENCE_ENABLE that carries the handler, the context and j0.c. When j0.c
 * is null, no handler is created and nothing is queued.
 */
package com.moengage.geofence;

import android.content.Context;

import androidx.emoji2.text.GeofenceEnableTask;

import com.moengage.core.internal.j0;
import com.moengage.core.internal.executor.ExecutorTask;
import com.moengage.core.internal.model.w;
import com.moengage.geofence.internal.GeofenceHandler;

public final class GeofenceManager {
    public static GeofenceManager instance;

    public static void enableGeofence(GeofenceManager geofenceManager, Context context) {
        w instance = j0.c;
        if (instance != null) {
            GeofenceHandler handler = GeofenceHandler.instance;
            if (handler == null) {
                // Double-checked locking: the field is read again under the class lock, so two
                // threads that both passed the first null check still create only one handler.
                synchronized (GeofenceHandler.class) {
                    handler = GeofenceHandler.instance;
                    if (handler == null) {
                        handler = new GeofenceHandler();
                    }
                    GeofenceHandler.instance = handler;
                }
            }
            GeofenceEnableTask enableTask = new GeofenceEnableTask(handler, context, 5, instance);
            instance.e.d(new ExecutorTask("GEOFENCE_ENABLE", true, enableTask));
        }
    }
}
