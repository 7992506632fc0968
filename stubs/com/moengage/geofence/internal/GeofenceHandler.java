// Stand-in for MoEngage's geofence handler (com.moengage.geofence.internal.GeofenceHandler, one shared
// instance): turns geofence monitoring on for an SDK instance. The stand-in fetches no geofence
// campaigns, so no fence is registered; that monitoring is on is kept in the instance's local store.
// Plain stand-in of an analytics SDK.
package com.moengage.geofence.internal;

import android.content.Context;

import com.moengage.core.internal.model.w;
import com.moengage.core.internal.storage.LocalStore;

public final class GeofenceHandler {
    public static GeofenceHandler instance;

    public GeofenceHandler() {
    }

    /** Turns geofence monitoring on for the instance. */
    public void a(Context context, w sdkInstance) {
        LocalStore.of(context, sdkInstance).edit().putBoolean("geofence_enabled", true).apply();
        com.moengage.core.internal.logger.g.b(sdkInstance.d, 3, null, null,
                () -> "Geo_GeofenceHandler geofence monitoring on for app id " + sdkInstance.a.a, 6);
    }
}
