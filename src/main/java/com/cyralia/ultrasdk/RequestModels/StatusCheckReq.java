/*
 * Carries the identifiers for a status check, each a string: a sequence number, a UPI value, a
 * mandate flag, a UMN and an original sequence number, plus whatever GeoLocation adds. Each
 * accessor reads or writes its public field directly.
 */
package com.cyralia.ultrasdk.RequestModels;

import app.misc.GeoLocation;

import com.google.gson.annotations.SerializedName;

public class StatusCheckReq extends GeoLocation {
    public String seqNo;
    public String upi;
    public String mandateTxnFlag;
    public String umn;
    /**
     * Gson reads and writes this field under the key ori-seq-no instead of oriSeqNo. The other
     * fields in this class use their Java names.
     */
    @SerializedName("ori-seq-no")
    public String oriSeqNo;

    public String getUmn() {
        return umn;
    }

    public void setUmn(String umn) {
        this.umn = umn;
    }

    public String getOriSeqNo() {
        return oriSeqNo;
    }

    public void setOriSeqNo(String oriSeqNo) {
        this.oriSeqNo = oriSeqNo;
    }

    public String getMandateTxnFlag() {
        return mandateTxnFlag;
    }

    public void setMandateTxnFlag(String mandateTxnFlag) {
        this.mandateTxnFlag = mandateTxnFlag;
    }

    public String getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

    public String getUpi() {
        return upi;
    }

    public void setUpi(String upi) {
        this.upi = upi;
    }
}
