/*
 * Holds four Strings, mandateRefNo, seqNo, mandateMode and va, each declared above its own getter
 * and setter, on top of GeoLocation's inherited members.
 */
package com.cyralia.ultrasdk.RequestModels;

import app.misc.GeoLocation;

public class GetAllMandatesReq extends GeoLocation {
    public String mandateRefNo;

    public String getMandateRefNo() {
        return this.mandateRefNo;
    }

    public void setMandateRefNo(String mandateRefNo) {
        this.mandateRefNo = mandateRefNo;
    }
    public String seqNo;

    public String getSeqNo() {
        return this.seqNo;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }
    /**
     * mandateMode is free text; no allowed values are enforced, and null stays null.
     */
    public String mandateMode;

    public String getMandateMode() {
        return this.mandateMode;
    }

    public void setMandateMode(String mandateMode) {
        this.mandateMode = mandateMode;
    }
    public String va;

    public String getVa() {
        return this.va;
    }

    public void setVa(String va) {
        this.va = va;
    }
}
