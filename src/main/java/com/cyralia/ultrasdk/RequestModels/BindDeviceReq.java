/*
 * A mutable request bean for device binding, with two String fields and their accessors plus
 * whatever it inherits from GeoLocation; nothing is checked, so unset fields stay null.
 */
package com.cyralia.ultrasdk.RequestModels;

import app.misc.GeoLocation;

public class BindDeviceReq extends GeoLocation {
    public String channelCustomerId;
    public String verificationData;

    public String getChannelCustomerId() {
        return this.channelCustomerId;
    }

    public void setChannelCustomerId(String channelCustomerId) {
        this.channelCustomerId = channelCustomerId;
    }

    public String getVerificationData() {
        return this.verificationData;
    }

    public void setVerificationData(String verificationData) {
        this.verificationData = verificationData;
    }

}
