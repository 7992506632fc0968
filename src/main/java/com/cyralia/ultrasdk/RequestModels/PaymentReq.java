/*
 * Carries the shared body of a pay request as public String fields plus one list of
 * AllowedCredentials, each behind a getter and setter that store and return the value unchanged.
 * Because it extends GeoLocation, every pay request also carries that class's members, and the
 * merchant, self-account and virtual-account requests add their own fields on top. Amounts,
 * timestamps, sequence numbers and switches such as preApproved are all kept as text. No parsing,
 * default or validation happens here, and null passes through every setter.
 */
package com.cyralia.ultrasdk.RequestModels;

import app.misc.GeoLocation;
import com.cyralia.ultrasdk.Models.AllowedCredentials;

import java.util.List;

/** The payer, account, amount and credential fields that the pay requests (self, global, VPA, merchant) share. */
public class PaymentReq extends GeoLocation {
    public String accRefNumber;
    public String accountNumber;
    public String accountProvider;
    public String accountType;
    public List<AllowedCredentials> allowedCredentialsList;
    /**
     * Held as text and passed on exactly, so a value such as "10.50" is not rounded or
     * scale-checked. The minAmount fields of subclasses are separate from this one.
     */
    public String amount;
    public String arqc;
    public String defaultCredit;
    public String defaultDebit;
    public String ifsc;
    public String initiationMode;
    /**
     * Holds whatever the caller set; no clock is read here.
     */
    public String liteTimeStamp;
    public String lrn;
    public String mpin;
    public String note;
    public String payeeName;
    public String payerBankName;
    public String payerName;
    public String payerVa;
    /**
     * This switch and useDefaultAcc, defaultCredit and defaultDebit are Strings, not booleans. Any
     * text is accepted, and an unset switch stays null rather than taking a default.
     */
    public String preApproved;
    public String purpose;
    public String refId;
    /**
     * Not generated or incremented here; each request gets the value its caller supplies.
     */
    public String seqNo;
    public String txnType;
    public String useDefaultAcc;

    public String getAccRefNumber() {
        return this.accRefNumber;
    }

    public void setAccRefNumber(String accRefNumber) {
        this.accRefNumber = accRefNumber;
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

    public List<AllowedCredentials> getAllowedCredentialsList() {
        return this.allowedCredentialsList;
    }

    /**
     * Keeps the caller's list itself, not a copy, and the getter hands back that same list.
     * Changes made through either side are therefore seen by the other, and null is stored as is.
     */
    public void setAllowedCredentialsList(List<AllowedCredentials> allowedCredentialsList) {
        this.allowedCredentialsList = allowedCredentialsList;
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

    public String getDefaultCredit() {
        return this.defaultCredit;
    }

    public void setDefaultCredit(String defaultCredit) {
        this.defaultCredit = defaultCredit;
    }

    public String getDefaultDebit() {
        return this.defaultDebit;
    }

    public void setDefaultDebit(String defaultDebit) {
        this.defaultDebit = defaultDebit;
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

    public String getPayeeName() {
        return this.payeeName;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public String getPayerBankName() {
        return this.payerBankName;
    }

    public void setPayerBankName(String payerBankName) {
        this.payerBankName = payerBankName;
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

    public String getRefId() {
        return this.refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public String getSeqNo() {
        return this.seqNo;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

    public String getTxnType() {
        return this.txnType;
    }

    public void setTxnType(String txnType) {
        this.txnType = txnType;
    }

    public String getUseDefaultAcc() {
        return this.useDefaultAcc;
    }

    public void setUseDefaultAcc(String useDefaultAcc) {
        this.useDefaultAcc = useDefaultAcc;
    }
}
