/*
 * Request for reporting a geofence transition, adding a foreground flag, a transition type, geo
 * ids and a push id to a request built from the given base request.
 */
package com.moengage.geofence.internal.model;

import com.moengage.core.internal.model.network.BaseRequest;

public final class GeofenceHitRequest extends BaseRequest {
    public final String geoIds;
    public final boolean isForeground;
    public final String pushId;
    public final String transitionType;

    public GeofenceHitRequest(
            BaseRequest baseRequest,
            boolean isForeground,
            String transitionType,
            String geoIds,
            String pushId,
            boolean addLogAdId) {
        // addLogAdId is boxed because the superclass constructor takes a Boolean.
        super(baseRequest, Boolean.valueOf(addLogAdId));
        this.isForeground = isForeground;
        this.transitionType = transitionType;
        this.geoIds = geoIds;
        this.pushId = pushId;
    }
}
