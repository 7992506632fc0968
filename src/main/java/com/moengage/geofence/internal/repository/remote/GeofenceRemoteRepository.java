/*
 * Network contract for the geofence module: report a transition hit and fetch geofences, each
 * returning a NetworkResult.
 */
package com.moengage.geofence.internal.repository.remote;

import com.moengage.core.internal.model.NetworkResult;
import com.moengage.geofence.internal.model.GeofenceHitRequest;
import com.moengage.geofence.internal.model.GeofencesRequest;

public interface GeofenceRemoteRepository {
    NetworkResult sendGeofenceHit(GeofenceHitRequest request);

    NetworkResult fetchGeofences(GeofencesRequest request);
}
