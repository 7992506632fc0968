/*
 * Holds thirteen String inputs for one request, each declared just above its getter and setter,
 * which only read or assign the public field. Nothing is parsed or checked, so an amount or expiry
 * travels as the exact text the caller set, and any field left unset stays null. GeoLocation's
 * members are inherited alongside.
 */
package com.cyralia.ultrasdk.RequestModels;

import app.misc.GeoLocation;

public class CollectFromVpaReq extends GeoLocation {
    public String payeeVa;

    public String getPayeeVa() {
        return this.payeeVa;
    }

    public void setPayeeVa(String payeeVa) {
        this.payeeVa = payeeVa;
    }
    public String accountType;

    public String getAccountType() {
        return this.accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }
    /**
     * Kept as text, so "5", "5.0" and "5.00" stay distinct strings; no numeric form is enforced
     * here.
     */
    public String amount;

    public String getAmount() {
        return this.amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
    public String note;

    public String getNote() {
        return this.note;
    }

    public void setNote(String note) {
        this.note = note;
    }
    /**
     * A String rather than a number or duration, so this class fixes no unit or format for it.
     */
    public String expireAfter;

    public String getExpireAfter() {
        return this.expireAfter;
    }

    public void setExpireAfter(String expireAfter) {
        this.expireAfter = expireAfter;
    }
    public String accountProvider;

    public String getAccountProvider() {
        return this.accountProvider;
    }

    public void setAccountProvider(String accountProvider) {
        this.accountProvider = accountProvider;
    }
    /**
     * upiNumber sits beside payeeVa and payerVa with no rule here tying them together, so all
     * three may be set, or none.
     */
    public String upiNumber;

    public String getUpiNumber() {
        return this.upiNumber;
    }

    public void setUpiNumber(String upiNumber) {
        this.upiNumber = upiNumber;
    }
    public String accRefNumber;

    public String getAccRefNumber() {
        return this.accRefNumber;
    }

    public void setAccRefNumber(String accRefNumber) {
        this.accRefNumber = accRefNumber;
    }
    public String ifsc;

    public String getIfsc() {
        return this.ifsc;
    }

    public void setIfsc(String ifsc) {
        this.ifsc = ifsc;
    }
    public String accountNumber;

    public String getAccountNumber() {
        return this.accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }
    public String payerName;

    public String getPayerName() {
        return this.payerName;
    }

    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }
    /**
     * payerVa and payeeVa are independent fields, and nothing stops both holding the same value.
     */
    public String payerVa;

    public String getPayerVa() {
        return this.payerVa;
    }

    public void setPayerVa(String payerVa) {
        this.payerVa = payerVa;
    }
    public String seqNo;

    public String getSeqNo() {
        return this.seqNo;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }
}
