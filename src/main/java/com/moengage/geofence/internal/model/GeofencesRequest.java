/*
 * Request for fetching geofences near a location. It extends the base request with that location
 * and a foreground flag, and fetchGeofences sends the coordinates as strings.
 */
package com.moengage.geofence.internal.model;

import com.moengage.core.internal.model.network.BaseRequest;
import com.moengage.core.model.GeoLocation;

public final class GeofencesRequest extends BaseRequest {
    public final GeoLocation location;
    public final boolean isForeground;

    public GeofencesRequest(BaseRequest baseRequest, GeoLocation location, boolean isForeground) {
        super(baseRequest);
        this.location = location;
        this.isForeground = isForeground;
    }
}
