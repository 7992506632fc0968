/*
 * A key and value string pair, the unit in which the local repository saves and loads its geo
 * list.
 */
package com.moengage.geofence.internal.model;

public final class GeoKeyValue {
    public final String key;
    public final String value;

    public GeoKeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
