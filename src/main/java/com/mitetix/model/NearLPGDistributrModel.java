/*
 * Holds one LPG distributor entry: name, address, four price strings, the available facility text
 * and one Drawable image, with a getter and setter for each field.
 */
package com.mitetix.model;

import android.graphics.drawable.Drawable;

import androidx.annotation.Keep;

@Keep
public class NearLPGDistributrModel {
    /**
     * All prices are stored as text exactly as given, with no conversion or validation, so an
     * empty or non-numeric price reaches callers unchanged.
     */
    String distributorName, distributorAddress, msPrice, turbojetPrice, powerPrice, hSDPrice, availableFacility;
    Drawable image1;

    /**
     * Seven string parameters come before the Drawable, and swapped strings still compile. Keep
     * the order name, address, ms, turbojet, power and hSD prices, then facility.
     */
    public NearLPGDistributrModel(String distributorName, String distributorAddress, String msPrice, String turbojetPrice, String powerPrice, String hSDPrice, String availableFacility, Drawable image1) {
        this.distributorName = distributorName;
        this.distributorAddress = distributorAddress;
        this.msPrice = msPrice;
        this.turbojetPrice = turbojetPrice;
        this.powerPrice = powerPrice;
        this.hSDPrice = hSDPrice;
        this.availableFacility = availableFacility;
        this.image1 = image1;
    }

    public String getAvailableFacility() {
        return availableFacility;
    }

    public String getDistributorAddress() {
        return distributorAddress;
    }

    public String getDistributorName() {
        return distributorName;
    }

    public Drawable getImage1() {
        return image1;
    }

    public String getMsPrice() {
        return msPrice;
    }

    public String getPowerPrice() {
        return powerPrice;
    }

    public String getTurbojetPrice() {
        return turbojetPrice;
    }

    /**
     * The accessors for hSDPrice keep the field's casing, so they are named gethSDPrice and
     * sethSDPrice.
     */
    public String gethSDPrice() {
        return hSDPrice;
    }

    public void setAvailableFacility(String availableFacility) {
        this.availableFacility = availableFacility;
    }

    public void setDistributorAddress(String distributorAddress) {
        this.distributorAddress = distributorAddress;
    }

    public void setDistributorName(String distributorName) {
        this.distributorName = distributorName;
    }

    public void setImage1(Drawable image1) {
        this.image1 = image1;
    }

    public void setMsPrice(String msPrice) {
        this.msPrice = msPrice;
    }

    public void setPowerPrice(String powerPrice) {
        this.powerPrice = powerPrice;
    }

    public void setTurbojetPrice(String turbojetPrice) {
        this.turbojetPrice = turbojetPrice;
    }

    public void sethSDPrice(String hSDPrice) {
        this.hSDPrice = hSDPrice;
    }


}
