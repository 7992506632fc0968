/*
 * Holds the campaigns list built by fetchGeofences, keeping the caller's list itself rather than a
 * copy, and renders it in toString.
 */
package com.moengage.geofence.internal.model;

import java.util.ArrayList;
import java.util.List;

public final class CampaignData {
    public final List<GeoCampaign> campaigns;

    public CampaignData(ArrayList campaigns) {
        this.campaigns = campaigns;
    }

    @Override
    public final String toString() {
        return "CampaignData(campaigns=" + this.campaigns + ')';
    }
}
