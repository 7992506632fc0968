/*
 * Carries a sequence number, link type, account flag, provider, payer name, consent value, account
 * number and IFSC as public Strings with plain accessors over the GeoLocation base. No field has a
 * default, so anything the caller leaves unset stays null.
 */
package com.cyralia.ultrasdk.RequestModels;

import app.misc.GeoLocation;

public class ListAccounsReq extends GeoLocation {
    public String getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public String getAccountFlag() {
        return accountFlag;
    }

    public void setAccountFlag(String accountFlag) {
        this.accountFlag = accountFlag;
    }

    /**
     * accountFlag is free text, and this class does not restrict it to any set of values.
     */
    public String accountFlag;

    public String getAccountProvider() {
        return accountProvider;
    }

    public void setAccountProvider(String accountProvider) {
        this.accountProvider = accountProvider;
    }

    public String accountProvider;

    public String linkType;

    /**
     * The consent field keeps the spelling aadharrConsent in both the field and its accessors, so
     * callers must use that exact name.
     */
    public String aadharrConsent;

    public String getPayerName() {
        return payerName;
    }

    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    public String payerName;

    public String getAadharrConsent() {
        return aadharrConsent;
    }

    public void setAadharrConsent(String aadharrConsent) {
        this.aadharrConsent = aadharrConsent;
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

    public String ifsc;

    public String accountNumber;

    public String seqNo;


}
