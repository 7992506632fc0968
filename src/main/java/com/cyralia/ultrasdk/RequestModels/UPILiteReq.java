/*
 * Holds the input for a lite transaction: an amount, sequence number, chosen Accounts entry, note,
 * LRN, provider, payer bank name and lite transaction type, plus whatever GeoLocation adds. Each
 * accessor reads or writes its public field directly, with no validation. No toString is defined,
 * so nothing here masks or formats these values.
 */
package com.cyralia.ultrasdk.RequestModels;

import app.misc.GeoLocation;

import com.cyralia.ultrasdk.Models.Accounts;

public class UPILiteReq extends GeoLocation {
    /**
     * The amount is a String, so no parsing or rounding happens here. A value such as 10.50 is
     * carried exactly as set.
     */
    public String amount;
    public String seqNo;
    /**
     * The setter keeps the Accounts reference itself, so the request and the caller share one
     * object.
     */
    public Accounts selectedAccount;
    public String note;
    public String lrn;
    public String accountProvider;
    public String payerBankName;
    /**
     * liteTxnType is free text, and no code here limits it to a set of values.
     */
    public String liteTxnType;

    public String getLiteTxnType() {
        return liteTxnType;
    }

    public void setLiteTxnType(String liteTxnType) {
        this.liteTxnType = liteTxnType;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

    public Accounts getSelectedAccount() {
        return selectedAccount;
    }

    public void setSelectedAccount(Accounts selectedAccount) {
        this.selectedAccount = selectedAccount;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getLrn() {
        return lrn;
    }

    public void setLrn(String lrn) {
        this.lrn = lrn;
    }

    public String getAccountProvider() {
        return accountProvider;
    }

    public void setAccountProvider(String accountProvider) {
        this.accountProvider = accountProvider;
    }

    public String getPayerBankName() {
        return payerBankName;
    }

    public void setPayerBankName(String payerBankName) {
        this.payerBankName = payerBankName;
    }
}
