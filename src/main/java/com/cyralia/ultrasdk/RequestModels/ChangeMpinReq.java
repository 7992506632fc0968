/*
 * A mutable request bean for changing a UPI PIN, with public fields, plain accessors, no
 * validation and no defaults. It carries both the selected Accounts entry and separate account and
 * bank fields, and nothing here keeps them consistent, so each must be set on its own.
 */
package com.cyralia.ultrasdk.RequestModels;

import app.misc.GeoLocation;
import com.cyralia.ultrasdk.Models.Accounts;

public class ChangeMpinReq extends GeoLocation {
    public String accountProvider;
    public String accountType;
    /**
     * newMPin and oldMPin are plain Strings with no length or digit check in this class.
     */
    public String newMPin;
    public String oldMPin;
    public String payerBankName;
    public Accounts selectedAccount;
    /**
     * A single virtual address string, separate from selectedAccount.va.
     */
    public String selectedVa;
    /**
     * Set only by the caller; this class never generates one.
     */
    public String seqNo;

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

    public String getNewMPin() {
        return this.newMPin;
    }

    public void setNewMPin(String newMPin) {
        this.newMPin = newMPin;
    }

    public String getOldMPin() {
        return this.oldMPin;
    }

    public void setOldMPin(String oldMPin) {
        this.oldMPin = oldMPin;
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

    public String getSelectedVa() {
        return this.selectedVa;
    }

    public void setSelectedVa(String selectedVa) {
        this.selectedVa = selectedVa;
    }

    public String getSeqNo() {
        return this.seqNo;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

}
