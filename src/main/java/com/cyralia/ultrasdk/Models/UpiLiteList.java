/*
 * Gson maps one entry of Details.upiLiteLists; each field is a String read from the JSON key of
 * the same name, and it stays null when that key is absent.
 */
package com.cyralia.ultrasdk.Models;

import com.google.gson.annotations.SerializedName;

/** One UPI Lite account of a getUpiLiteDetails answer. */
public class UpiLiteList {
    @SerializedName("accountNo")
    public String accountNo;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("upiLiteLrn")
    public String upiLiteLrn;
    /**
     * This account's status as the server sent it, separate from USDKResponse.upiLiteStatus, which
     * the SDK's callbacks set.
     */
    @SerializedName("upiLiteStatus")
    public String upiLiteStatus;

    public String getAccountNo() {
        return this.accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getMobile() {
        return this.mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUpiLiteLrn() {
        return this.upiLiteLrn;
    }

    public void setUpiLiteLrn(String upiLiteLrn) {
        this.upiLiteLrn = upiLiteLrn;
    }

    public String getUpiLiteStatus() {
        return this.upiLiteStatus;
    }

    public void setUpiLiteStatus(String upiLiteStatus) {
        this.upiLiteStatus = upiLiteStatus;
    }

}
