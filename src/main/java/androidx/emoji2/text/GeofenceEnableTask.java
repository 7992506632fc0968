package androidx.emoji2.text;

import android.content.Context;

import com.moengage.core.internal.model.w;
import com.moengage.geofence.internal.GeofenceHandler;

/**
 * R8-merged runnable (not a class of androidx.emoji2), told apart by kind. Only kind 5 is built by
 * the app's code: GeofenceManager's job that turns geofence monitoring on for the default MoEngage
 * instance.
 */
public final class GeofenceEnableTask implements Runnable {
    public final Object handler;
    public final Object context;
    public final int kind;
    public final Object sdkInstance;

    public GeofenceEnableTask(Object target, Object context, int kind, Object sdkInstance) {
        this.handler = target;
        this.context = context;
        this.kind = kind;
        this.sdkInstance = sdkInstance;
    }

    @Override
    public void run() {
        if (kind == 5) {
            ((GeofenceHandler) handler).a((Context) context, (w) sdkInstance);
        }
    }
}
