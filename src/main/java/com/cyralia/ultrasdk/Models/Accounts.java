/*
 * Maps one bank account with Gson; each @SerializedName key, not the Java name, decides which JSON
 * value fills a field, so changing a key stops that value from being read. All fields are public
 * and have plain getters and setters, except mmid, which has no accessors and no @SerializedName,
 * so Gson reads it from a key named mmid.
 */
package com.cyralia.ultrasdk.Models;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/** One bank account of a listAccounts answer. */
public class Accounts {
    @SerializedName("account")
    public String account;
    @SerializedName("accountType")
    public String accountType;
    /**
     * DeleteSyncCallback registers UPI Lite sync data under this value, which it reaches through
     * the request's selected account.
     */
    @SerializedName("accRefNumber")
    public String accRefNumber;
    /**
     * The JSON key is CredsAllowed with a capital C; when the key is absent, Gson leaves the list
     * null, so readers check it before iterating.
     */
    @SerializedName("CredsAllowed")
    public List<AllowedCredentials> allowedCredentials;
    @SerializedName("ifsc")
    public String ifsc;
    @SerializedName("mbeba")
    public String mbeba;

    // TPAP: the account's MMID, which LinkBankAccountBindingImpl copies into StoreAccountDetailsReq
    public String mmid;
    @SerializedName("name")
    public String name;
    @SerializedName("va")
    public String va;

    public String getAccount() {
        return this.account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAccountType() {
        return this.accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getAccRefNumber() {
        return this.accRefNumber;
    }

    public void setAccRefNumber(String accRefNumber) {
        this.accRefNumber = accRefNumber;
    }

    public List<AllowedCredentials> getAllowedCredentials() {
        return this.allowedCredentials;
    }

    public void setAllowedCredentials(List<AllowedCredentials> allowedCredentials) {
        this.allowedCredentials = allowedCredentials;
    }

    public String getIfsc() {
        return this.ifsc;
    }

    public void setIfsc(String ifsc) {
        this.ifsc = ifsc;
    }

    public String getMbeba() {
        return this.mbeba;
    }

    public void setMbeba(String mbeba) {
        this.mbeba = mbeba;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVa() {
        return this.va;
    }

    public void setVa(String va) {
        this.va = va;
    }

}
