/*
 * Holds the account details to be stored: account number, IFSC, MMID, account type, provider,
 * holder name, virtual address, default debit and credit values, an account reference number and a
 * sequence number, plus whatever GeoLocation adds. Each accessor passes straight through to its
 * public field, with no check or conversion. No toString is defined here, so any printed form
 * comes from the superclass chain, and the account number is not masked by this class.
 */
package com.cyralia.ultrasdk.RequestModels;

import app.misc.GeoLocation;

public class StoreAccountDetailsReq extends GeoLocation {
    public String seqNo;
    public String accountNumber;
    public String ifsc;
    public String mmid;
    public String accountType;
    /**
     * defaultCredit and defaultDebit are strings rather than booleans, so whatever text the caller
     * sets is carried unchanged.
     */
    public String defaultCredit;
    public String defaultDebit;
    public String name;
    public String accountProvider;
    public String va;
    /**
     * accRefNumber is only set through its setter or by direct assignment. Nothing in this class
     * fills it from the other fields.
     */
    public String accRefNumber;

    public String getAccRefNumber() {
        return accRefNumber;
    }

    public void setAccRefNumber(String accRefNumber) {
        this.accRefNumber = accRefNumber;
    }

    public String getVa() {
        return va;
    }

    public void setVa(String va) {
        this.va = va;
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

    public String getAccountProvider() {
        return accountProvider;
    }

    public void setAccountProvider(String accountProvider) {
        this.accountProvider = accountProvider;
    }

    public String getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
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

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
