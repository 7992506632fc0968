/*
 * Holds two Strings, seqNo and va, as public fields with plain accessors, plus whatever
 * GeoLocation carries; both default to null and are never checked.
 */
package com.cyralia.ultrasdk.RequestModels;

import app.misc.GeoLocation;

public class CheckAvailabilityReq extends GeoLocation {
    public String seqNo;
    public String va;

    public String getSeqNo() {
        return this.seqNo;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

    public String getVa() {
        return this.va;
    }

    public void setVa(String va) {
        this.va = va;
    }

}
