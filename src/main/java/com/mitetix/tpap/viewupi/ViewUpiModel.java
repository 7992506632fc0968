package com.mitetix.tpap.viewupi;

import androidx.annotation.Keep;

import com.cyralia.ultrasdk.Models.Accounts;
import com.cyralia.ultrasdk.Models.Providers;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;

/**
 * Every list starts empty rather than null. listOfAllUpis fixes the row count of ViewUpiAdapter.
 */
@Keep
public final class ViewUpiModel {

    @Getter
    @Setter
    private ArrayList<Accounts> account = new ArrayList();
    @Setter
    @Getter
    private String upiName = "";
    @Getter
    @Setter
    private ArrayList<Accounts> listOfAllUpis = new ArrayList();
    @Getter
    @Setter
    private ArrayList<Providers> listOfAllProviders = new ArrayList();
}
