/*
 * Holds one vehicle's details: a Drawable image and five strings for registration number, fuel
 * type, tag number, preset amount and preset generated code. The class and its accessors are
 * final, so none of them can be overridden.
 */
package com.mitetix.model;

import android.graphics.drawable.Drawable;

import androidx.annotation.Keep;

@Keep
public final class MyVehicles {
    private Drawable vechicleImage;
    private String registrationNumber;
    private String fuelType;
    private String tagNumber;
    /**
     * The preset amount is text; nothing here parses or checks it, so any numeric use must convert
     * it first.
     */
    private String presetAmount;
    private String presetGeneratedCode;

    /**
     * The five string parameters share one type, so swapped arguments still compile. Keep the
     * order registration number, fuel type, tag number, preset amount, preset generated code.
     */
    public MyVehicles(Drawable vechicleImage, String registrationNumber, String fuelType, String tagNumber, String presetAmount, String presetGeneratedCode) {
        this.vechicleImage = vechicleImage;
        this.registrationNumber = registrationNumber;
        this.fuelType = fuelType;
        this.tagNumber = tagNumber;
        this.presetAmount = presetAmount;
        this.presetGeneratedCode = presetGeneratedCode;
    }

    public final String getFuelType() {
        return this.fuelType;
    }

    public final String getPresetAmount() {
        return this.presetAmount;
    }

    public final String getPresetGeneratedCode() {
        return this.presetGeneratedCode;
    }

    public final String getRegistrationNumber() {
        return this.registrationNumber;
    }

    public final String getTagNumber() {
        return this.tagNumber;
    }

    public final Drawable getVechicleImage() {
        return this.vechicleImage;
    }

    public final void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    public final void setPresetAmount(String presetAmount) {
        this.presetAmount = presetAmount;
    }

    public final void setPresetGeneratedCode(String presetGeneratedCode) {
        this.presetGeneratedCode = presetGeneratedCode;
    }

    public final void setRegistrationNumber(String registrationNumber) {
        this.registrationNumber = registrationNumber;
    }

    public final void setTagNumber(String tagNumber) {
        this.tagNumber = tagNumber;
    }

    public final void setVechicleImage(Drawable vechicleImage) {
        this.vechicleImage = vechicleImage;
    }
}
