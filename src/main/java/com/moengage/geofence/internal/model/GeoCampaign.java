/*
 * Immutable description of one geofence campaign: a location and radius, transition, loitering and
 * responsiveness values, an expiry duration and three identifiers, all set once in the
 * constructor. toString lists every field in constructor order.
 */
package com.moengage.geofence.internal.model;

import com.moengage.core.model.GeoLocation;

public final class GeoCampaign {
    public final String campaignId;
    public final long expiryDuration;
    public final String geoId;
    public final int loiteringDelay;
    public final GeoLocation location;
    public final float radius;
    public final String requestId;
    public final int responsiveness;
    public final int transitionType;

    /**
     * Values are stored as given, with no range or null checks. fetchGeofences only filters out
     * entries for which parseCampaign returns null.
     */
    public GeoCampaign(
            int transitionType,
            GeoLocation location,
            float radius,
            long expiryDuration,
            int loiteringDelay,
            int responsiveness,
            String geoId,
            String campaignId,
            String requestId) {
        this.transitionType = transitionType;
        this.location = location;
        this.radius = radius;
        this.expiryDuration = expiryDuration;
        this.loiteringDelay = loiteringDelay;
        this.responsiveness = responsiveness;
        this.geoId = geoId;
        this.campaignId = campaignId;
        this.requestId = requestId;    }

    @Override
    public final String toString() {
        // String fields are wrapped in single quotes and numbers are not. For example, geoId g1
        // prints as geoId='g1', and a null id prints as 'null' because StringBuilder.append writes
        // null as text.
        StringBuilder builder = new StringBuilder("GeoCampaign(transitionType=");
        builder.append(this.transitionType);
        builder.append(", location=");
        builder.append(this.location);
        builder.append(", radius=");
        builder.append(this.radius);
        builder.append(", expiryDuration=");
        builder.append(this.expiryDuration);
        builder.append(", loiteringDelay=");
        builder.append(this.loiteringDelay);
        builder.append(", responsiveness=");
        builder.append(this.responsiveness);
        builder.append(", geoId='");
        builder.append(this.geoId);
        builder.append("', campaignId='");
        builder.append(this.campaignId);
        builder.append("', requestId='");
        builder.append(this.requestId);
        builder.append("')");
        return builder.toString();
    }
}
