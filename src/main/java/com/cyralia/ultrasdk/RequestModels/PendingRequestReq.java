/*
 * Extends GeoLocation with three text fields: mandateTxn, seqNo and va. Each getter and setter
 * stores and returns its value unchanged, and null is allowed.
 */
package com.cyralia.ultrasdk.RequestModels;

import app.misc.GeoLocation;

public class PendingRequestReq extends GeoLocation {
    public String mandateTxn;

    public String getMandateTxn() {
        return this.mandateTxn;
    }

    public void setMandateTxn(String mandateTxn) {
        this.mandateTxn = mandateTxn;
    }
    public String seqNo;

    public String getSeqNo() {
        return this.seqNo;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }
    public String va;

    public String getVa() {
        return this.va;
    }

    public void setVa(String va) {
        this.va = va;
    }
}
