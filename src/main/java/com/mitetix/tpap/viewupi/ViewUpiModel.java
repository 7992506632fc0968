/*
 * Mutable holder for what the UPI list screen binds: linked bank accounts, UPI ids, providers and
 * a UPI name. ViewUpiAdapter counts and indexes cards by listOfAllUpis, matches each against
 * account, and picks icons from listOfAllProviders.
 */
package com.mitetix.tpap.viewupi;

import androidx.annotation.Keep;

import com.cyralia.ultrasdk.Models.Accounts;
import com.cyralia.ultrasdk.Models.Providers;

import java.util.ArrayList;

@Keep
public final class ViewUpiModel {

    /**
     * Every field starts non-null, so a getter returns null only after its setter was given null.
     */
    private ArrayList<Accounts> account = new ArrayList();
    private String upiName = "";
    private ArrayList<Accounts> listOfAllUpis = new ArrayList();
    private ArrayList<Providers> listOfAllProviders = new ArrayList();

    // Accessors (written out: Lombok's generated ones are not visible to the Kotlin callers)
    public ArrayList<Accounts> getAccount() {
        return account;
    }

    /**
     * Setters store the given list itself, so later changes to that list show up here.
     */
    public void setAccount(ArrayList<Accounts> account) {
        this.account = account;
    }

    public String getUpiName() {
        return upiName;
    }

    public void setUpiName(String upiName) {
        this.upiName = upiName;
    }

    public ArrayList<Accounts> getListOfAllUpis() {
        return listOfAllUpis;
    }

    public void setListOfAllUpis(ArrayList<Accounts> listOfAllUpis) {
        this.listOfAllUpis = listOfAllUpis;
    }

    public ArrayList<Providers> getListOfAllProviders() {
        return listOfAllProviders;
    }

    public void setListOfAllProviders(ArrayList<Providers> listOfAllProviders) {
        this.listOfAllProviders = listOfAllProviders;
    }
}
