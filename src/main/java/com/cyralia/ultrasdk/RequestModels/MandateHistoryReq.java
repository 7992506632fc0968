/*
 * Holds three Strings, umn, seqNo and va, each declared above its own plain getter and setter,
 * plus GeoLocation's inherited members; all start null and none is checked.
 */
package com.cyralia.ultrasdk.RequestModels;

import app.misc.GeoLocation;

public class MandateHistoryReq extends GeoLocation {
    public String umn;

    public String getUmn() {
        return this.umn;
    }

    public void setUmn(String umn) {
        this.umn = umn;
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
