/*
 * Gson maps the MobileAppData object of a response; which field is set depends on the request, so
 * any of them may be null. LiteSyncResponseCallback checks this object and then syncData for null
 * before registering the sync data with NPCI CL.
 */
package com.cyralia.ultrasdk.Models;

import com.google.gson.annotations.SerializedName;

/** The payload part of an SDK response: a plain result text, a details object, the NPCI key list or UPI Lite sync data. */
public class MobileAppData {
    @SerializedName("result")
    public String result;
    @SerializedName("details")
    public Details details;
    @SerializedName("RespListKeys")
    public RespListKeys respListKeys;
    /**
     * When this is null, LiteSyncResponseCallback ends the status check as LITE_SYNC_FAILED.
     */
    @SerializedName("syncData")
    public String syncData;
    /**
     * Kept as the text that arrives; nothing here parses it into a number.
     */
    @SerializedName("balance")
    public String balance;
    @SerializedName("originalTxnMsg")
    public String originalTxnMsg;

    public String getResult() {
        return this.result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public Details getDetails() {
        return this.details;
    }

    public void setDetails(Details details) {
        this.details = details;
    }

    public RespListKeys getRespListKeys() {
        return this.respListKeys;
    }

    public void setRespListKeys(RespListKeys respListKeys) {
        this.respListKeys = respListKeys;
    }

    public String getSyncData() {
        return this.syncData;
    }

    public void setSyncData(String syncData) {
        this.syncData = syncData;
    }

    public String getBalance() {
        return this.balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getOriginalTxnMsg() {
        return this.originalTxnMsg;
    }

    public void setOriginalTxnMsg(String originalTxnMsg) {
        this.originalTxnMsg = originalTxnMsg;
    }

    @Override
    public String toString() {
        // Leaves out respListKeys, syncData and originalTxnMsg, so logging this object does not
        // print them.
        return "MobileAppData{result=" + result + ", details=" + details + ", balance=" + balance + "}";
    }
}
