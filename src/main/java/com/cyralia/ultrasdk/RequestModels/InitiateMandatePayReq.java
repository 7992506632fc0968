/*
 * Holds the account, payer, payee, amount, mandate and sequence fields of a request, and inherits
 * its base fields from GeoLocation. Every field is a public String, reachable directly or through
 * a getter and setter that only read or write it, so a direct assignment and a setter call have
 * the same effect. Nothing here validates, converts or defaults a value: every field starts null
 * and keeps exactly what was set.
 */
package com.cyralia.ultrasdk.RequestModels;

import app.misc.GeoLocation;

public class InitiateMandatePayReq  extends GeoLocation {



    public String profileId;


    /**
     * accountRefNumber and accountNumber are separate fields, and setting one never changes the
     * other.
     */
    public String accountRefNumber;

    /**
     * mandateSeqNumber is kept apart from seqNo below, so a caller must set each one separately.
     */
    public String mandateSeqNumber;
    public String initiationMode;

    public String seqNo;


    public String umn;

    public   String  payerVa;

    public   String  payerBankName;

    public String accountNumber;

    public String accountType;

    public String accountProvider;

    public String ifsc;

    public String note;

    /**
     * retryCount is text, so a caller that counts retries must parse it and write it back, for
     * example reading "1" and setting "2".
     */
    public String retryCount;

    /**
     * amount is stored exactly as given, such as "10.50" or "10.5", with no formatting or range
     * check in this class.
     */
    public String amount;

    public String payeeVa ;

    public String payeeName;

    /**
     * purpose has no default in this class, so a caller that needs one must set it explicitly.
     */
    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public  String purpose;

    public String arqc;



    /**
     * lrn, like arqc above, is carried through unchanged as a plain string.
     */
    public String lrn;

    public String getProfileId() {
        return profileId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }


    public String getAccountRefNumber() {
        return accountRefNumber;
    }

    public void setAccountRefNumber(String accountRefNumber) {
        this.accountRefNumber = accountRefNumber;
    }

    public String getMandateSeqNumber() {
        return mandateSeqNumber;
    }

    public void setMandateSeqNumber(String mandateSeqNumber) {
        this.mandateSeqNumber = mandateSeqNumber;
    }

    public String getInitiationMode() {
        return initiationMode;
    }

    public void setInitiationMode(String initiationMode) {
        this.initiationMode = initiationMode;
    }

    public String getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }


    public String getUmn() {
        return umn;
    }

    public void setUmn(String umn) {
        this.umn = umn;
    }

    public String getPayerVa() {
        return payerVa;
    }

    public void setPayerVa(String payerVa) {
        this.payerVa = payerVa;
    }

    public String getPayerBankName() {
        return payerBankName;
    }

    public void setPayerBankName(String payerBankName) {
        this.payerBankName = payerBankName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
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

    public String getIfsc() {
        return ifsc;
    }

    public void setIfsc(String ifsc) {
        this.ifsc = ifsc;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(String retryCount) {
        this.retryCount = retryCount;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPayeeVa() {
        return payeeVa;
    }

    public void setPayeeVa(String payeeVa) {
        this.payeeVa = payeeVa;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public String getArqc() {
        return arqc;
    }

    public void setArqc(String arqc) {
        this.arqc = arqc;
    }



    public String getLrn() {
        return lrn;
    }

    public void setLrn(String lrn) {
        this.lrn = lrn;
    }
}
