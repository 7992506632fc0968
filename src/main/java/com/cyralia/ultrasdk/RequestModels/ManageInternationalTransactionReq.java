/*
 * Holds an action and a type, a date range, flag-like values, payer and account details, an mpin
 * and a selected Accounts object over the GeoLocation base. Every value except selectedAccount is
 * a String. Each field has a getter and setter that only read or write it, and every field starts
 * null.
 */
package com.cyralia.ultrasdk.RequestModels;

import app.misc.GeoLocation;

import com.cyralia.ultrasdk.Models.Accounts;

public class ManageInternationalTransactionReq extends GeoLocation {
    public String seqNo;
    /**
     * action and type are free-form strings, and this class enforces no allowed values for them.
     */
    public String action;
    public String type;
    public String payerBankName;
    public String note;
    public String ifsc;
    /**
     * preApproved, useDefaultAccount and userConsent are Strings rather than booleans, so any text
     * is accepted and callers must compare them by string value.
     */
    public String preApproved;
    /**
     * startDate and endDate get no format or ordering check, so an endDate before startDate is
     * stored as given.
     */
    public String startDate;
    public String endDate;
    public String useDefaultAccount;
    public String accountProvider;
    public String userConsent;
    public String mpin;
    public String virtualAddress;
    public String purposeCode;
    /**
     * selectedAccount holds a reference, so changes made to that Accounts object after it is set
     * are visible through this request.
     */
    public Accounts selectedAccount;

    /**
     * The explicit no-argument constructor leaves every field null.
     */
    public ManageInternationalTransactionReq() {
    }

    public String getSeqNo() {
        return this.seqNo;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

    public String getAction() {
        return this.action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPayerBankName() {
        return this.payerBankName;
    }

    public void setPayerBankName(String payerBankName) {
        this.payerBankName = payerBankName;
    }

    public String getNote() {
        return this.note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getIfsc() {
        return this.ifsc;
    }

    public void setIfsc(String ifsc) {
        this.ifsc = ifsc;
    }

    public String getPreApproved() {
        return this.preApproved;
    }

    public void setPreApproved(String preApproved) {
        this.preApproved = preApproved;
    }

    public String getStartDate() {
        return this.startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return this.endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getUseDefaultAccount() {
        return this.useDefaultAccount;
    }

    public void setUseDefaultAccount(String useDefaultAccount) {
        this.useDefaultAccount = useDefaultAccount;
    }

    public String getAccountProvider() {
        return this.accountProvider;
    }

    public void setAccountProvider(String accountProvider) {
        this.accountProvider = accountProvider;
    }

    public String getUserConsent() {
        return this.userConsent;
    }

    public void setUserConsent(String userConsent) {
        this.userConsent = userConsent;
    }

    public String getMpin() {
        return this.mpin;
    }

    public void setMpin(String mpin) {
        this.mpin = mpin;
    }

    public String getVirtualAddress() {
        return this.virtualAddress;
    }

    public void setVirtualAddress(String virtualAddress) {
        this.virtualAddress = virtualAddress;
    }

    public String getPurposeCode() {
        return this.purposeCode;
    }

    public void setPurposeCode(String purposeCode) {
        this.purposeCode = purposeCode;
    }

    public Accounts getSelectedAccount() {
        return this.selectedAccount;
    }

    /**
     * Passing null clears the selected account, and nothing here falls back to useDefaultAccount.
     */
    public void setSelectedAccount(Accounts selectedAccount) {
        this.selectedAccount = selectedAccount;
    }
}
