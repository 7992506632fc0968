/*
 * Holds eight String inputs for one request as public fields with plain getters and setters, plus
 * GeoLocation's inherited members. Every value starts null and is stored exactly as given.
 */
package com.cyralia.ultrasdk.RequestModels;

import app.misc.GeoLocation;

public class GetTokenReq extends GeoLocation {
    /**
     * challenge and verificationData are opaque Strings here: the class neither builds, encodes
     * nor checks them, so whatever text the caller sets is what the getters return.
     */
    public String challenge;
    public String channelCustomerId;
    /**
     * payerAccount, payerAccountType and payerIfsc are independent fields, and nothing here checks
     * that they describe the same account.
     */
    public String payerAccount;
    public String payerAccountType;
    public String payerIfsc;
    /**
     * subType and txnType are free text with no enforced set of values.
     */
    public String subType;
    public String verificationData;
    public String txnType;

    public String getChallenge() {
        return this.challenge;
    }

    public void setChallenge(String challenge) {
        this.challenge = challenge;
    }

    public String getChannelCustomerId() {
        return this.channelCustomerId;
    }

    public void setChannelCustomerId(String channelCustomerId) {
        this.channelCustomerId = channelCustomerId;
    }

    public String getPayerAccount() {
        return this.payerAccount;
    }

    public void setPayerAccount(String payerAccount) {
        this.payerAccount = payerAccount;
    }

    public String getPayerAccountType() {
        return this.payerAccountType;
    }

    public void setPayerAccountType(String payerAccountType) {
        this.payerAccountType = payerAccountType;
    }

    public String getPayerIfsc() {
        return this.payerIfsc;
    }

    public void setPayerIfsc(String payerIfsc) {
        this.payerIfsc = payerIfsc;
    }

    public String getSubType() {
        return this.subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getVerificationData() {
        return this.verificationData;
    }

    public void setVerificationData(String verificationData) {
        this.verificationData = verificationData;
    }

    public String getTxnType() {
        return this.txnType;
    }

    public void setTxnType(String txnType) {
        this.txnType = txnType;
    }

}
