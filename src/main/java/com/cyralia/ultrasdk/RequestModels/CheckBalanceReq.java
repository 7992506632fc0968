/*
 * Gathers eight inputs for one request, seven Strings and one Accounts object. Every field is
 * public, and its getter and setter only read or assign it, so values stay null until set and pass
 * on exactly as given, with no checks or conversion. GeoLocation supplies any further inherited
 * members.
 */
package com.cyralia.ultrasdk.RequestModels;

import app.misc.GeoLocation;
import com.cyralia.ultrasdk.Models.Accounts;

public class CheckBalanceReq extends GeoLocation {
    public String accountProvider;
    public String accountType;
    public String mPin;
    public String payerBankName;
    /**
     * Only the reference is stored, so later changes to that Accounts object show through this
     * request too.
     */
    public Accounts selectedAccount;
    public String seqNo;
    public String showStatus;
    public String virtualAddress;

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

    /**
     * The accessors are named getmPin and setmPin, keeping the field's lower-case m, so name-based
     * mapping sees that exact spelling.
     */
    public String getmPin() {
        return this.mPin;
    }

    public void setmPin(String mPin) {
        this.mPin = mPin;
    }

    public String getPayerBankName() {
        return this.payerBankName;
    }

    public void setPayerBankName(String payerBankName) {
        this.payerBankName = payerBankName;
    }

    public Accounts getSelectedAccount() {
        return this.selectedAccount;
    }

    public void setSelectedAccount(Accounts selectedAccount) {
        this.selectedAccount = selectedAccount;
    }

    public String getSeqNo() {
        return this.seqNo;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

    public String getShowStatus() {
        return this.showStatus;
    }

    public void setShowStatus(String showStatus) {
        this.showStatus = showStatus;
    }

    public String getVirtualAddress() {
        return this.virtualAddress;
    }

    public void setVirtualAddress(String virtualAddress) {
        this.virtualAddress = virtualAddress;
    }

}
