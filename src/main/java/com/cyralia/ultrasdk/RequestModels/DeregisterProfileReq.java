/*
 * Holds four Strings, reason, deleteVaFlag, seqNo and va, as public fields with plain accessors,
 * alongside GeoLocation's inherited members; all start null.
 */
package com.cyralia.ultrasdk.RequestModels;

import app.misc.GeoLocation;

public class DeregisterProfileReq extends GeoLocation {
    public String reason;

    public String getReason() {
        return this.reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
    /**
     * A String rather than a boolean, so the text set here is passed on unchanged and null stays
     * null.
     */
    public String deleteVaFlag;

    public String getDeleteVaFlag() {
        return this.deleteVaFlag;
    }

    public void setDeleteVaFlag(String deleteVaFlag) {
        this.deleteVaFlag = deleteVaFlag;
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
