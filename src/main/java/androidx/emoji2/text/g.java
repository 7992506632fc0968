package androidx.emoji2.text;

import android.content.Context;

import com.moengage.core.internal.model.w;
import com.moengage.geofence.internal.GeofenceHandler;

/**
 * R8-merged runnable (not a class of androidx.emoji2), told apart by kind. Only kind 5 is built by
 * the app's code: GeofenceManager's job that turns geofence monitoring on for the default MoEngage
 * instance.
 */
public final class g implements Runnable {
    public final Object a;
    public final Object b;
    public final int kind;
    public final Object c;

    public g(Object target, Object context, int kind, Object sdkInstance) {
        this.a = target;
        this.b = context;
        this.kind = kind;
        this.c = sdkInstance;
    }

    @Override
    public void run() {
        if (kind == 5) {
            ((GeofenceHandler) a).a((Context) b, (w) c);
        }
    }
}
