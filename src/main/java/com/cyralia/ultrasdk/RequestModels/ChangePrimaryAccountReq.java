/*
 * Holds six String inputs for one request as public fields, each with a getter and setter that
 * only read or assign it, so direct field writes and setter calls are interchangeable. All start
 * null, nothing is checked, and GeoLocation's members come along by inheritance.
 */
package com.cyralia.ultrasdk.RequestModels;

import app.misc.GeoLocation;

public class ChangePrimaryAccountReq extends GeoLocation {
    /**
     * Spelled defualtcredit, accessors included, so any name-based mapping must use that exact
     * spelling.
     */
    public String defualtcredit;

    public String getDefualtcredit() {
        return this.defualtcredit;
    }

    public void setDefualtcredit(String defualtcredit) {
        this.defualtcredit = defualtcredit;
    }
    public String va;

    public String getVa() {
        return this.va;
    }

    public void setVa(String va) {
        this.va = va;
    }
    public String defaultDebit;

    public String getDefaultDebit() {
        return this.defaultDebit;
    }

    public void setDefaultDebit(String defaultDebit) {
        this.defaultDebit = defaultDebit;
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
    public String seqNo;

    public String getSeqNo() {
        return this.seqNo;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }
}
