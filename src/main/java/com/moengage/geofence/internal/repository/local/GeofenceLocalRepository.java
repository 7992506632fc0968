/*
 * Storage contract for the geofence module: sync gating and the last sync time, a geo sync flag,
 * the saved geo key and value list, SDK status, app id and base request config. saveGeoList may
 * throw JSONException while building its JSON.
 */
package com.moengage.geofence.internal.repository.local;

import com.moengage.core.internal.model.network.BaseRequest;
import com.moengage.geofence.internal.model.GeoKeyValue;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public interface GeofenceLocalRepository {

    boolean canSyncGeofences();

    void clearGeoList();

    boolean isSdkEnabled();

    String getAppId();

    List<GeoKeyValue> getGeoList();

    long getLastSyncTime();

    BaseRequest getRequestConfig();

    boolean isGeoSyncEnabled();

    void saveGeoList(ArrayList<GeoKeyValue> arraylist) throws JSONException;

    void setGeoSyncEnabled(boolean z);

    void setLastSyncTime(long j);
}
