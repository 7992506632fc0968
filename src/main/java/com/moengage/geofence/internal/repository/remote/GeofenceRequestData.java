/*
 * Pairs the SdkInstance with the extra params map that both geofence calls pass to the base
 * request builder.
 */
package com.moengage.geofence.internal.repository.remote;

import com.moengage.core.internal.model.SdkInstance;

import java.util.Map;

public final class GeofenceRequestData {
    public final Map<String, Object> params;
    public final SdkInstance sdkInstance;

    public GeofenceRequestData(SdkInstance sdkInstance, Map<String, Object> params) {
        super();
        this.sdkInstance = sdkInstance;
        this.params = params;
    }
}
