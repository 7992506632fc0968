/*
 * Holds one nearby pump entry: pump name, address, four fuel price strings, facility text, a
 * toilet value and two Drawable images, each with a getter and setter.
 */
package com.mitetix.model;

import android.graphics.drawable.Drawable;

import androidx.annotation.Keep;

@Keep
public class NearPumpsModel {
    /**
     * Every value, prices and toilet included, is kept as text exactly as passed; no parsing or
     * checks happen here.
     */
    String pumpName, address, msPrice, turbojetPrice, powerPrice, hsdPrice, facilityAvailable, toilet;
    Drawable image1,image2;

    /**
     * Eight string parameters come before the two Drawables, so a swapped pair of strings still
     * compiles. Keep the order pump name, address, ms, turbojet, power and hsd prices, facility,
     * toilet.
     */
    public NearPumpsModel(String pumpName, String address, String msPrice, String turbojetPrice, String powerPrice, String hsdPrice, String facilityAvailable, String toilet, Drawable image1, Drawable image2) {
        this.pumpName = pumpName;
        this.address = address;
        this.msPrice = msPrice;
        this.turbojetPrice = turbojetPrice;
        this.powerPrice = powerPrice;
        this.hsdPrice = hsdPrice;
        this.facilityAvailable = facilityAvailable;
        this.toilet = toilet;
        // image1 and image2 are independent; either may be null, and neither falls back to the
        // other.
        this.image1 = image1;
        this.image2 = image2;
    }

    public String getAddress() {
        return address;
    }

    public String getFacilityAvailable() {
        return facilityAvailable;
    }

    /**
     * Named getHsdPrice here, unlike gethSDPrice in NearLPGDistributrModel, because this field is
     * hsdPrice.
     */
    public String getHsdPrice() {
        return hsdPrice;
    }

    public Drawable getImage1() {
        return image1;
    }

    public Drawable getImage2() {
        return image2;
    }

    public String getMsPrice() {
        return msPrice;
    }

    public String getPowerPrice() {
        return powerPrice;
    }

    public String getPumpName() {
        return pumpName;
    }

    public String getToilet() {
        return toilet;
    }

    public String getTurbojetPrice() {
        return turbojetPrice;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setFacilityAvailable(String facilityAvailable) {
        this.facilityAvailable = facilityAvailable;
    }

    public void setHsdPrice(String hsdPrice) {
        this.hsdPrice = hsdPrice;
    }

    public void setImage1(Drawable image1) {
        this.image1 = image1;
    }

    public void setImage2(Drawable image2) {
        this.image2 = image2;
    }

    public void setMsPrice(String msPrice) {
        this.msPrice = msPrice;
    }

    public void setPowerPrice(String powerPrice) {
        this.powerPrice = powerPrice;
    }

    public void setPumpName(String pumpName) {
        this.pumpName = pumpName;
    }

    public void setToilet(String toilet) {
        this.toilet = toilet;
    }

    public void setTurbojetPrice(String turbojetPrice) {
        this.turbojetPrice = turbojetPrice;
    }
}
