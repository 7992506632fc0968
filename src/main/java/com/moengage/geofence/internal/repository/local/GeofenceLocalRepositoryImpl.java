/*
 * Implements geofence storage on a DataAccessor. Scalar settings live in its preference store, and
 * the geo list is kept as one JSON object under the key geo_list in its key value store. SDK
 * status, app id and the base request come from the instance registry and RequestUtils for the
 * given context and SdkInstance. saveGeoList, getGeoList and clearGeoList all work on that single
 * geo_list entry.
 */
package com.moengage.geofence.internal.repository.local;

import android.content.Context;

import androidx.appcompat.widget.i;

import com.moengage.core.internal.InstanceRegistry;
import com.moengage.core.internal.SyncNotAllowedLog;
import com.moengage.core.internal.logger.Logger2;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.model.database.DataAccessor;
import com.moengage.core.internal.model.database.entity.KeyValueEntity;
import com.moengage.core.internal.model.network.BaseRequest;
import com.moengage.core.internal.repository.local.KeyValueStore;
import com.moengage.core.internal.utils.RequestUtils;
import com.moengage.core.internal.utils.SdkUtils;
import com.moengage.geofence.internal.model.GeoKeyValue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

import org.json.JSONException;
import org.json.JSONObject;

public final class GeofenceLocalRepositoryImpl implements GeofenceLocalRepository {
    public final Context context;
    public final DataAccessor database;
    public final SdkInstance sdkInstance;

    public GeofenceLocalRepositoryImpl(Context context, DataAccessor database, SdkInstance sdkInstance) {
        super();
        this.context = context;
        this.database = database;
        this.sdkInstance = sdkInstance;
    }

    @Override
    public final boolean canSyncGeofences() {
        // The check short-circuits: sync permission is not consulted when API calls are disabled.
        // Either check failing logs SyncNotAllowedLog and returns false.
        if (SdkUtils.isApiCallEnabled(this.sdkInstance) && SdkUtils.isSyncAllowed(this.context, this.sdkInstance)) {
            return true;
        }
        Logger2.log(this.sdkInstance.logger, 0, null, null, SyncNotAllowedLog.INSTANCE, 7);
        return false;
    }

    @Override
    public final boolean isSdkEnabled() {
        return InstanceRegistry.getRepositoryForInstance(this.context, this.sdkInstance).getSdkStatus().isEnabled;
    }

    @Override
    public final long getLastSyncTime() {
        // Returns 0 when no sync time has been stored.
        return this.database.preference.getLong("last_geo_sync_time", 0);
    }

    @Override
    public final void setLastSyncTime(long time) {
        this.database.preference.storeLong(time, "last_geo_sync_time");
    }

    @Override
    public final List<GeoKeyValue> getGeoList() {
        try {
            KeyValueEntity geoKeyList = this.database.keyValueStore.get("geo_list");
            // A missing entry yields an empty list rather than null.
            if (geoKeyList == null) {
                return EmptyList.INSTANCE;
            }

            // Malformed stored JSON throws JSONException here, which reaches the caller unchecked
            // through sneakyThrow.
            JSONObject geoListString = new JSONObject(geoKeyList.value);
            List<GeoKeyValue> geoList = new ArrayList();
            for (int index = 0; index < geoListString.length(); ++index) {
                geoListString.keys();
            }
            Iterator keys = geoListString.keys();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                // getString converts non-string values to text; for example, a stored {"a":"x"}
                // yields one GeoKeyValue(a, x).
                String value = geoListString.getString(key);
                geoList.add(new GeoKeyValue(key, value));
            }

            return geoList;
        } catch (Throwable thrown) {
            // The returned value is thrown so the compiler sees the method end here; sneakyThrow
            // itself never returns.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void setGeoSyncEnabled(boolean enabled) {
        this.database.preference.putBoolean("is_geo_sync_enabled", enabled);
    }

    @Override
    public final boolean isGeoSyncEnabled() {
        // Defaults to false until setGeoSyncEnabled has stored a value.
        return this.database.preference.getBoolean("is_geo_sync_enabled", false);
    }

    @Override
    public final String getAppId() {
        // The app id is the second element of the identifier pair.
        return (String) InstanceRegistry.getRepositoryForInstance(this.context, this.sdkInstance).getIdentifierPair().second;
    }

    @Override
    public final void saveGeoList(ArrayList<GeoKeyValue> geoList) throws JSONException {
        JSONObject geoJson = new JSONObject();
        int index;
        // JSONObject.put replaces an existing key, so duplicates keep the last value:
        // [(a,1),(a,2)] saves {"a":"2"}, and an empty list saves {}.
        for (index = 0; index < geoList.size(); ++index) {
            GeoKeyValue geoKeyValue = geoList.get(index);
            geoJson.put(geoKeyValue.key, geoKeyValue.value);
        }

        // Stored as one string under geo_list, the same key that getGeoList reads and clearGeoList
        // deletes.
        this.database.keyValueStore.put(geoJson.toString(), "geo_list");
    }

    @Override
    public final void clearGeoList() {
        // The selection matches only rows whose key column equals geo_list, so other
        // KEY_VALUE_STORE entries are not deleted.
        i query = new i("key = ?", new String[]{"geo_list"});

        KeyValueStore repository = this.database.keyValueStore;
        repository.dbAdapter.delete("KEY_VALUE_STORE", query);
    }

    @Override
    public final BaseRequest getRequestConfig() {
        return RequestUtils.getBaseRequest(this.context, this.sdkInstance);
    }

    // Rethrows checked exceptions that the interface does not declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
