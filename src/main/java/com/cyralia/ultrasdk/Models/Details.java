/*
 * Gson fills only the lists and objects present in a given answer, so any field may be null and
 * readers check the one their request produces. The pending field has no getter or setter and is
 * read and written through the public field.
 */
package com.cyralia.ultrasdk.Models;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/** The details object of MobileAppData: accounts, account providers, a mandate, UPI Lite accounts, pending requests. */
public class Details {
    @SerializedName("accounts")
    public List<Accounts> accounts;
    @SerializedName("providers")
    public List<Providers> providers;
    /**
     * A single object, unlike the other fields, which are lists.
     */
    @SerializedName("mandate")
    public Mandate mandate;
    /**
     * The JSON key upiLiteLists holds UpiLiteList entries, one for each UPI Lite account.
     */
    @SerializedName("upiLiteLists")
    public List<UpiLiteList> upiLiteLists;
    /** Pending collect requests or mandates (UltraResponseCallback.normalizeDetails makes a single one a list). */
    @SerializedName("pending")
    public List<com.cyralia.ultrasdk.RequestModels.MandateDetails> pending;

    public List<Accounts> getAccounts() {
        return this.accounts;
    }

    public void setAccounts(List<Accounts> accounts) {
        this.accounts = accounts;
    }

    public List<Providers> getProviders() {
        return this.providers;
    }

    public void setProviders(List<Providers> providers) {
        this.providers = providers;
    }

    public Mandate getMandate() {
        return this.mandate;
    }

    public void setMandate(Mandate mandate) {
        this.mandate = mandate;
    }

    public List<UpiLiteList> getUpiLiteLists() {
        return this.upiLiteLists;
    }

    public void setUpiLiteLists(List<UpiLiteList> upiLiteLists) {
        this.upiLiteLists = upiLiteLists;
    }

}
