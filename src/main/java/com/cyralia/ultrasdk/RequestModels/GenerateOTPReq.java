/*
 * Holds eleven String inputs for one request as public fields with getters and setters that only
 * read or assign them. No value is validated or derived, and unset ones remain null. GeoLocation's
 * members come along through inheritance.
 */
package com.cyralia.ultrasdk.RequestModels;

import app.misc.GeoLocation;

public class GenerateOTPReq extends GeoLocation {
    public String accountNumber;
    public String accountProvider;
    public String accRefNumber;
    /**
     * Held as a String, so leading zeros and any spacing in the number are kept exactly.
     */
    public String aadhaarNo;
    /**
     * aadhaarOtpTxnId is a separate field from aadhaarNo; this class neither fills one from the
     * other nor checks that they agree.
     */
    public String aadhaarOtpTxnId;
    public String ifsc;
    public String payerName;
    public String payerVa;
    public String seqNo;
    /**
     * type is free text with no set of allowed values enforced, so any String, including an empty
     * one, is stored as given.
     */
    public String type;

    public String getAccountNumber() {
        return this.accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAccountProvider() {
        return this.accountProvider;
    }

    public void setAccountProvider(String accountProvider) {
        this.accountProvider = accountProvider;
    }

    public String getAccRefNumber() {
        return this.accRefNumber;
    }

    public void setAccRefNumber(String accRefNumber) {
        this.accRefNumber = accRefNumber;
    }

    public String getAadhaarNo() {
        return this.aadhaarNo;
    }

    public void setAadhaarNo(String aadhaarNo) {
        this.aadhaarNo = aadhaarNo;
    }

    public String getAadhaarOtpTxnId() {
        return this.aadhaarOtpTxnId;
    }

    public void setAadhaarOtpTxnId(String aadhaarOtpTxnId) {
        this.aadhaarOtpTxnId = aadhaarOtpTxnId;
    }

    public String getIfsc() {
        return this.ifsc;
    }

    public void setIfsc(String ifsc) {
        this.ifsc = ifsc;
    }

    public String getPayerName() {
        return this.payerName;
    }

    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    public String getPayerVa() {
        return this.payerVa;
    }

    public void setPayerVa(String payerVa) {
        this.payerVa = payerVa;
    }

    public String getSeqNo() {
        return this.seqNo;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }
    /**
     * Declared after the other fields and their accessors but otherwise handled the same way.
     */
    public String note;

    public String getNote() {
        return this.note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
