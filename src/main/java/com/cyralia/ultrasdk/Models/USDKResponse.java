/*
 * One Gson-mapped type carries both server answers and SDK-made errors through the callbacks, and
 * the same instance passes along the callback chain while callbacks change it on the way, e.g.
 * setReqCode on failure, setSeqNo for mandates and setUpiLiteStatus in the lite callbacks. Any
 * field is null when its key is absent, so readers check before use.
 */
package com.cyralia.ultrasdk.Models;

import com.google.gson.annotations.SerializedName;

/** The SDK's answer to the caller: the server's decrypted JSON (reqCode, response code "0" = success, message, MobileAppData) or an SDK error. */
public class USDKResponse {
    /**
     * Holds a RequestCodes string; on failure, LiteArpcRetryCallback overwrites it with the code
     * it was built with.
     */
    @SerializedName("reqCode")
    public String reqCode;
    /**
     * A String, so compare it with equals("0"), not ==; SDK errors put ErrorCodes names here, and
     * none of those is "0".
     */
    @SerializedName("response")
    public String response;
    @SerializedName("message")
    public String message;
    @SerializedName("encryptedData")
    public String encryptedData;
    @SerializedName("encryptedKey")
    public String encryptedKey;
    @SerializedName("MobileAppData")
    public MobileAppData mobileAppData;
    @SerializedName("seqNo")
    public String seqNo;
    /**
     * The JSON key is ARPC in capitals. When it is non-null, LiteArpcRetryCallback registers it
     * with NPCI CL for the paying account; when it is null, that callback marks upiLiteStatus
     * LITE_SYNC_REQUIRED.
     */
    @SerializedName("ARPC")
    public String arpc;
    @SerializedName("smsToken")
    public String smsToken;
    /**
     * Set by the SDK's lite callbacks, e.g. to LITE_SYNC_FAILED or LITE_SYNC_REQUIRED, as well as
     * read from JSON.
     */
    @SerializedName("upiLiteStatus")
    public String upiLiteStatus;
    @SerializedName("userProfile")
    public String userProfile;
    /**
     * When it is non-null, RefreshKeysCallback stores it with UPIManager.setListKeysXml before
     * telling the caller.
     */
    @SerializedName("keysXmlPayload")
    public String keysXmlPayload;
    @SerializedName("bankRRN")
    public String bankRRN;
    @SerializedName("upiTranlogId")
    public String upiTranlogId;

    public String getReqCode() {
        return this.reqCode;
    }

    public void setReqCode(String reqCode) {
        this.reqCode = reqCode;
    }

    public String getResponse() {
        return this.response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getEncryptedData() {
        return this.encryptedData;
    }

    public void setEncryptedData(String encryptedData) {
        this.encryptedData = encryptedData;
    }

    public String getEncryptedKey() {
        return this.encryptedKey;
    }

    public void setEncryptedKey(String encryptedKey) {
        this.encryptedKey = encryptedKey;
    }

    public MobileAppData getMobileAppData() {
        return this.mobileAppData;
    }

    public void setMobileAppData(MobileAppData mobileAppData) {
        this.mobileAppData = mobileAppData;
    }

    public String getSeqNo() {
        return this.seqNo;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

    public String getArpc() {
        return this.arpc;
    }

    public void setArpc(String arpc) {
        this.arpc = arpc;
    }

    public String getSmsToken() {
        return this.smsToken;
    }

    public void setSmsToken(String smsToken) {
        this.smsToken = smsToken;
    }

    public String getUpiLiteStatus() {
        return this.upiLiteStatus;
    }

    public void setUpiLiteStatus(String upiLiteStatus) {
        this.upiLiteStatus = upiLiteStatus;
    }

    public String getUserProfile() {
        return this.userProfile;
    }

    public void setUserProfile(String userProfile) {
        this.userProfile = userProfile;
    }

    public String getKeysXmlPayload() {
        return this.keysXmlPayload;
    }

    public void setKeysXmlPayload(String keysXmlPayload) {
        this.keysXmlPayload = keysXmlPayload;
    }

    public String getBankRRN() {
        return this.bankRRN;
    }

    public void setBankRRN(String bankRRN) {
        this.bankRRN = bankRRN;
    }

    public String getUpiTranlogId() {
        return this.upiTranlogId;
    }

    public void setUpiTranlogId(String upiTranlogId) {
        this.upiTranlogId = upiTranlogId;
    }

    @Override
    public String toString() {
        // Prints only reqCode, response, message, seqNo and MobileAppData; encryptedData,
        // encryptedKey, ARPC, smsToken and the other fields stay out of logs built from it.
        return "USDKResponse{reqCode=" + reqCode + ", response=" + response + ", message=" + message + ", seqNo=" + seqNo + ", MobileAppData=" + mobileAppData + "}";
    }
}
