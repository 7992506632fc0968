/*
 * Groups four strings, a sequence number, an LRN, a purpose and an account reference number, plus
 * whatever GeoLocation adds. Each accessor reads or writes its public field unchanged.
 */
package com.cyralia.ultrasdk.RequestModels;

import app.misc.GeoLocation;

public class SyncUpiLiteReq extends GeoLocation {
    public String seqNo;
    public String lrn;
    public String purpose;
    public String accRefNumber;

    public String getAccRefNumber() {
        return accRefNumber;
    }

    public void setAccRefNumber(String accRefNumber) {
        this.accRefNumber = accRefNumber;
    }

    public String getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

    public String getLrn() {
        return lrn;
    }

    public void setLrn(String lrn) {
        this.lrn = lrn;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }
}
