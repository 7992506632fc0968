package com.cyralia.ultrasdk.Models;

import com.google.gson.annotations.SerializedName;

/** One account provider (bank) of a listAccountProvider answer. */
public class Providers {
    @SerializedName("accountProvider")
    public String accountProvider;
    @SerializedName("iin")
    public String iin;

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

}
