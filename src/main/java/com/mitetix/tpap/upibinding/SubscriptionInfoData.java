/*
 * Holds one SIM subscription's ID, carrier ID and carrier name; display name and slot index are
 * public fields that stay null and 0 unless set directly. @Keep stops code shrinking from removing
 * or renaming the class.
 */
package com.mitetix.tpap.upibinding;

import androidx.annotation.Keep;

@Keep
public class SubscriptionInfoData {
    public int subscriptionId;
    public int carrierId;
    public String carrierName;
    public String displayName;
    public int simSlotIndex;

    public SubscriptionInfoData(int subscriptionId, int carrierId, String carrierName) {
        this.subscriptionId = subscriptionId;
        this.carrierId = carrierId;
        this.carrierName = carrierName;
    }

    public int getSubscriptionId() {
        return this.subscriptionId;
    }

    public int getCarrierId() {
        return this.carrierId;
    }

    /**
     * The String field is returned as a CharSequence.
     */
    public CharSequence getCarrierName() {
        return this.carrierName;
    }

    public CharSequence getDisplayName() {
        return this.displayName;
    }

    public int getSimSlotIndex() {
        return this.simSlotIndex;
    }

}
