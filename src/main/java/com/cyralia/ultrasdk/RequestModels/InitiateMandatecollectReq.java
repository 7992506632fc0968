/*
 * Holds the account, sequence, mandate, amount, payer and payee fields of a request on top of the
 * GeoLocation base. All fields are public Strings with plain accessors, start null and are stored
 * without checks.
 */
package com.cyralia.ultrasdk.RequestModels;

import app.misc.GeoLocation;

public class InitiateMandatecollectReq extends GeoLocation {
    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAccRefNo() {
        return accRefNo;
    }

    public void setAccRefNo(String accRefNo) {
        this.accRefNo = accRefNo;
    }

    /**
     * The account reference here is named accRefNo, not accountRefNumber as in
     * InitiateMandatePayReq, so code copying between the two types must map it by hand.
     */
    public String accRefNo;



    public String getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

    public String getMandateSeqNumber() {
        return mandateSeqNumber;
    }

    public void setMandateSeqNumber(String mandateSeqNumber) {
        this.mandateSeqNumber = mandateSeqNumber;
    }

    /**
     * seqNo and mandateSeqNumber are independent values, and neither setter touches the other.
     */
    public String  seqNo;

    public String initiationMode;

    /**
     * retryCount is text, so any arithmetic on it needs a parse by the caller.
     */
    public String retryCount;

    public String mandateSeqNumber;

    public String payeeVa ;

    public String getUmn() {
        return umn;
    }

    public void setUmn(String umn) {
        this.umn = umn;
    }

    public String umn;

    public String payerVa;

    public String getInitiationMode() {
        return initiationMode;
    }

    public void setInitiationMode(String initiationMode) {
        this.initiationMode = initiationMode;
    }

    public String getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(String retryCount) {
        this.retryCount = retryCount;
    }

    public String accountNumber;


    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String purpose;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * amount keeps the caller's text as it is, so "100" and "100.00" stay distinct strings.
     */
    public String amount;

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String note;

    public String getPayeeVa() {
        return payeeVa;
    }

    public void setPayeeVa(String payeeVa) {
        this.payeeVa = payeeVa;
    }

    public String getPayerVa() {
        return payerVa;
    }

    public void setPayerVa(String payerVa) {
        this.payerVa = payerVa;
    }
}
