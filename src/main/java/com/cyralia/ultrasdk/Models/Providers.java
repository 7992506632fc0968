package com.cyralia.ultrasdk.Models;

import com.google.gson.annotations.SerializedName;

/** One account provider (bank) of a listAccountProvider answer. */
public class Providers {
    @SerializedName("accountProvider")
    public String accountProvider;
    @SerializedName("iin")
    public String iin;
    @SerializedName("id")
    public int id;
    /** How the bank registers the mobile for UPI (which credentials set the UPI PIN), e.g. FORMAT1. */
    @SerializedName("regMobFormat")
    public String regMobFormat;

    public String getAccountProvider() {
        return this.accountProvider;
    }

    public void setAccountProvider(String accountProvider) {
        this.accountProvider = accountProvider;
    }

    public String getIin() {
        return this.iin;
    }

    public void setIin(String iin) {
        this.iin = iin;
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRegMobFormat() {
        return this.regMobFormat;
    }

    public void setRegMobFormat(String regMobFormat) {
        this.regMobFormat = regMobFormat;
    }
}
