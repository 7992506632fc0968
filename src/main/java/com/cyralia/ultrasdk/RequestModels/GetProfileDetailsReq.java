/*
 * Carries one String, profileId, with a plain getter and setter beside GeoLocation's inherited
 * members; it starts null.
 */
package com.cyralia.ultrasdk.RequestModels;

import app.misc.GeoLocation;

public class GetProfileDetailsReq extends GeoLocation {
    public String profileId;

    public String getProfileId() {
        return this.profileId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }
}
