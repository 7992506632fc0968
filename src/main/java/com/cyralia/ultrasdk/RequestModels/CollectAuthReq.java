/*
 * Holds the inputs for one request, mostly Strings plus a list of AllowedCredentials, each as a
 * public field whose getter and setter only read or assign it. Nothing is validated, converted or
 * derived here: amounts, timestamps and flags stay as text exactly as the caller set them, and
 * unset fields remain null. Members of GeoLocation are inherited alongside.
 */
package com.cyralia.ultrasdk.RequestModels;

import com.cyralia.ultrasdk.Models.AllowedCredentials;

import java.util.List;

import app.misc.GeoLocation;

/**
 * Values can be written through the setters or straight into the public fields, and both reach the
 * same storage; for example, req.amount = "10.00" makes getAmount() return "10.00".
 */
public class CollectAuthReq extends GeoLocation {
    public String aadhaarCred;
    public String accountNumber;
    public String accountProvider;
    public String accountType;
    public String accRefNumber;
    public String action;
    /**
     * amount and payerAmount are separate fields with no link in this class, so setting one leaves
     * the other unchanged.
     */
    public String amount;
    public String arqc;
    public String ifsc;
    public String initiationMode;
    /**
     * Held as text rather than a number or date, so its format is whatever the caller supplies.
     */
    public String liteTimeStamp;
    public String lrn;
    public String mandateCred;
    public String mpin;
    public String note;
    public String payeeVa;
    public String payerAmount;
    public String payerVa;
    /**
     * preApproved is a String, not a boolean, so null, empty and any other text are all distinct
     * values that pass through untouched.
     */
    public String preApproved;
    public String purpose;
    public String seqNo;
    /**
     * upiTranlogId keeps that spelling in the field and both accessors, so name-based mapping must
     * match it.
     */
    public String upiTranlogId;

    public String getAadhaarCred() {
        return this.aadhaarCred;
    }

    public void setAadhaarCred(String aadhaarCred) {
        this.aadhaarCred = aadhaarCred;
    }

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

    public String getAccountType() {
        return this.accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getAccRefNumber() {
        return this.accRefNumber;
    }

    public void setAccRefNumber(String accRefNumber) {
        this.accRefNumber = accRefNumber;
    }

    public String getAction() {
        return this.action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getAmount() {
        return this.amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getArqc() {
        return this.arqc;
    }

    public void setArqc(String arqc) {
        this.arqc = arqc;
    }

    public String getIfsc() {
        return this.ifsc;
    }

    public void setIfsc(String ifsc) {
        this.ifsc = ifsc;
    }

    public String getInitiationMode() {
        return this.initiationMode;
    }

    public void setInitiationMode(String initiationMode) {
        this.initiationMode = initiationMode;
    }

    public String getLiteTimeStamp() {
        return this.liteTimeStamp;
    }

    public void setLiteTimeStamp(String liteTimeStamp) {
        this.liteTimeStamp = liteTimeStamp;
    }

    public String getLrn() {
        return this.lrn;
    }

    public void setLrn(String lrn) {
        this.lrn = lrn;
    }

    public String getMandateCred() {
        return this.mandateCred;
    }

    public void setMandateCred(String mandateCred) {
        this.mandateCred = mandateCred;
    }

    public String getMpin() {
        return this.mpin;
    }

    public void setMpin(String mpin) {
        this.mpin = mpin;
    }

    public String getNote() {
        return this.note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getPayeeVa() {
        return this.payeeVa;
    }

    public void setPayeeVa(String payeeVa) {
        this.payeeVa = payeeVa;
    }

    public String getPayerAmount() {
        return this.payerAmount;
    }

    public void setPayerAmount(String payerAmount) {
        this.payerAmount = payerAmount;
    }

    public String getPayerVa() {
        return this.payerVa;
    }

    public void setPayerVa(String payerVa) {
        this.payerVa = payerVa;
    }

    public String getPreApproved() {
        return this.preApproved;
    }

    public void setPreApproved(String preApproved) {
        this.preApproved = preApproved;
    }

    public String getPurpose() {
        return this.purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getSeqNo() {
        return this.seqNo;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

    public String getUpiTranlogId() {
        return this.upiTranlogId;
    }

    public void setUpiTranlogId(String upiTranlogId) {
        this.upiTranlogId = upiTranlogId;
    }
    /**
     * Declared after the other fields but handled the same way: it defaults to null and is stored
     * as given.
     */
    public String payerBankName;

    public String getPayerBankName() {
        return this.payerBankName;
    }

    public void setPayerBankName(String payerBankName) {
        this.payerBankName = payerBankName;
    }
    /**
     * The list reference is stored as is, not copied, so adding or removing elements in the
     * caller's list afterwards changes what this request holds; null means no list was set.
     */
    public List<AllowedCredentials> allowedCredentialsList;

    public List<AllowedCredentials> getAllowedCredentialsList() {
        return this.allowedCredentialsList;
    }

    /**
     * Passing null clears the reference, and the getter then returns null, not an empty list.
     */
    public void setAllowedCredentialsList(List<AllowedCredentials> allowedCredentialsList) {
        this.allowedCredentialsList = allowedCredentialsList;
    }
}
