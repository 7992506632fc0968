/*
 * Holds the input for registering a mobile number and its account: account, card, PIN, OTP and
 * Aadhaar OTP values, all as public strings, plus whatever GeoLocation adds. Each getter and
 * setter reads or writes its own field directly, with no check, trimming or default. Callers can
 * set values through the setters or assign the public fields, and any value may be null. toString
 * builds a one-line summary in which secret values are replaced by a fixed mask.
 */
package com.cyralia.ultrasdk.RequestModels;

import app.misc.GeoLocation;

/**
 * toString never calls super.toString, so the members inherited from GeoLocation do not appear in
 * its output.
 */
public class RegisterMobileNumberReq extends GeoLocation {
    public String accountProvider;
    public String accountType;
    public String defaultDebit;
    public String defaultCredit;
    public String otp;
    public String accountNumber;
    /**
     * The three PIN fields are all masked by toString, so their values never reach the summary
     * string.
     */
    public String mpin;
    public String atmpin;
    public String nMpin;
    public String cardDigits;
    public String expiryDate;
    public String va;
    public String ifsc;
    public String mmid;
    public String name;
    public String type;
    public String note;
    /**
     * The Aadhaar OTP pair, like type and note further down, is not printed by toString at all.
     */
    public String aadhaarOtpTxnId;
    public String aadhaar_otp;

    public String getAadhaar_otp() {
        return aadhaar_otp;
    }

    public void setAadhaar_otp(String aadhaar_otp) {
        this.aadhaar_otp = aadhaar_otp;
    }

    public String getAadhaarOtpTxnId() {
        return aadhaarOtpTxnId;
    }

    public void setAadhaarOtpTxnId(String aadhaarOtpTxnId) {
        this.aadhaarOtpTxnId = aadhaarOtpTxnId;
    }


    public String getDefaultDebit() {
        return defaultDebit;
    }

    public void setDefaultDebit(String defaultDebit) {
        this.defaultDebit = defaultDebit;
    }

    public String getDefaultCredit() {
        return defaultCredit;
    }

    public void setDefaultCredit(String defaultCredit) {
        this.defaultCredit = defaultCredit;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getAccountProvider() {
        return accountProvider;
    }

    public void setAccountProvider(String accountProvider) {
        this.accountProvider = accountProvider;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getMpin() {
        return mpin;
    }

    public void setMpin(String mpin) {
        this.mpin = mpin;
    }

    public String getAtmpin() {
        return atmpin;
    }

    public void setAtmpin(String atmpin) {
        this.atmpin = atmpin;
    }

    public String getnMpin() {
        return nMpin;
    }

    public void setnMpin(String nMpin) {
        this.nMpin = nMpin;
    }

    public String getCardDigits() {
        return cardDigits;
    }

    public void setCardDigits(String cardDigits) {
        this.cardDigits = cardDigits;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getVa() {
        return va;
    }

    public void setVa(String va) {
        this.va = va;
    }

    public String getIfsc() {
        return ifsc;
    }

    public void setIfsc(String ifsc) {
        this.ifsc = ifsc;
    }

    public String getMmid() {
        return mmid;
    }

    public void setMmid(String mmid) {
        this.mmid = mmid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    @Override
    public String toString() {
        // Each masked field uses a conditional whose null branch is a null String, and
        // concatenation turns that into the word null inside the quotes. So otp null gives
        // otp='null', while otp "123456" gives otp='****', which also hides the length.
        // accountNumber, va, ifsc, mmid and name are printed as stored.
        return "RegisterMobileNumberReq{" +
                "defaultDebit='" + defaultDebit + '\'' +
                ", defaultCredit='" + defaultCredit + '\'' +
                ", accountType='" + accountType + '\'' +
                ", accountProvider='" + accountProvider + '\'' +
                ", otp='" + (otp == null ? null : "****") + '\'' +
                ", accountNumber='" + accountNumber + '\'' +
                ", mpin='" + (mpin == null ? null : "****") + '\'' +
                ", atmpin='" + (atmpin == null ? null : "****") + '\'' +
                ", nMpin='" + (nMpin == null ? null : "****") + '\'' +
                ", cardDigits='" + (cardDigits == null ? null : "****") + '\'' +
                ", expiryDate='" + (expiryDate == null ? null : "****") + '\'' +
                ", va='" + va + '\'' +
                ", ifsc='" + ifsc + '\'' +
                ", mmid='" + mmid + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
