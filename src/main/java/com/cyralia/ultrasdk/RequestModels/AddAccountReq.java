/*
 * A plain mutable request bean for adding a bank account, with public fields and matching getters
 * and setters, and with no checks and no defaults. selectedAccount carries an Accounts entry, and
 * the remaining fields are loose Strings that nothing here keeps in step with that entry.
 */
package com.cyralia.ultrasdk.RequestModels;

import app.misc.GeoLocation;
import com.cyralia.ultrasdk.Models.Accounts;

/**
 * Has no constructor, so the implicit no-argument one leaves every field declared here null until
 * the caller sets it.
 */
public class AddAccountReq extends GeoLocation {
    public String accountProvider;
    public String accountType;
    /**
     * Stored as text, with no length or digit check in this class.
     */
    public String cardDigits;
    /**
     * defaultCredit and defaultDebit are Strings, not booleans, and nothing here limits their
     * values.
     */
    public String defaultCredit;
    public String defaultDebit;
    /**
     * Free text; this class enforces no date format.
     */
    public String expiryDate;
    public String payerBankName;
    public String payerVa;
    public Accounts selectedAccount;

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

    public String getCardDigits() {
        return this.cardDigits;
    }

    public void setCardDigits(String cardDigits) {
        this.cardDigits = cardDigits;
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

    public String getExpiryDate() {
        return this.expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getPayerBankName() {
        return this.payerBankName;
    }

    public void setPayerBankName(String payerBankName) {
        this.payerBankName = payerBankName;
    }

    public String getPayerVa() {
        return this.payerVa;
    }

    public void setPayerVa(String payerVa) {
        this.payerVa = payerVa;
    }

    public Accounts getSelectedAccount() {
        return this.selectedAccount;
    }

    public void setSelectedAccount(Accounts selectedAccount) {
        this.selectedAccount = selectedAccount;
    }

}
