/*
 * Carries the merchant's settings for an order through a Parcel. writeToParcel writes the status
 * int, ten strings, the VPA flag and then the UPI app list. The Parcel constructor reads them in
 * that same order, even though the last two fields are declared below CREATOR.
 */
package com.zenrovex.indiasdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * The merchant's gateway settings for the order: status, limits, fee and vault rules.
 */
public class CCMerchantSettings implements Parcelable {
    private int status;
    private String description;
    /**
     * The transaction limits are text, so comparing them with an amount requires parsing them
     * first.
     */
    private String min_transaction_amt;
    private String max_transaction_amt;
    private String setting_billing_addr;
    private String setting_fee_charged;
    private String setting_seamless_integration;
    /**
     * The vault setting is the only field with a setter, so a holder can change it after loading;
     * the changed value is what gets parcelled.
     */
    private String setting_vault;
    private String allow_s_i;
    private String allow_s_i_on_demand;
    private String order_url;

    public CCMerchantSettings() {
    }

    public int getStatus() {
        return status;
    }

    public String getDescription() {
        return description;
    }

    public String getMinTransactionAmt() {
        return min_transaction_amt;
    }

    public String getMaxTransactionAmt() {
        return max_transaction_amt;
    }

    public String getSettingBillingAddr() {
        return setting_billing_addr;
    }

    public String getSettingFeeCharged() {
        return setting_fee_charged;
    }

    public String getSettingSeamlessIntegration() {
        return setting_seamless_integration;
    }

    public String getSettingVault() {
        return setting_vault;
    }

    public void setSettingVault(String setting_vault) {
        this.setting_vault = setting_vault;
    }

    public String getAllowSI() {
        return allow_s_i;
    }

    public String getAllowSIOnDemand() {
        return allow_s_i_on_demand;
    }

    public String getOrderUrl() {
        return order_url;
    }

    /**
     * The read order here is the contract with writeToParcel; a new field has to go at the same
     * position in both methods.
     */
    protected CCMerchantSettings(Parcel in) {
        status = in.readInt();
        description = in.readString();
        min_transaction_amt = in.readString();
        max_transaction_amt = in.readString();
        setting_billing_addr = in.readString();
        setting_fee_charged = in.readString();
        setting_seamless_integration = in.readString();
        setting_vault = in.readString();
        allow_s_i = in.readString();
        allow_s_i_on_demand = in.readString();
        order_url = in.readString();
        // These two fields are declared at the end of the class but are read here, after
        // order_url, because that is where writeToParcel puts them.
        setting_allow_vpa = in.readString();
        // The UPI app list is rebuilt with CCUpiIntentList's CREATOR; a null list stays null.
        upi_intent_list = in.createTypedArrayList(CCUpiIntentList.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        dest.writeString(description);
        dest.writeString(min_transaction_amt);
        dest.writeString(max_transaction_amt);
        dest.writeString(setting_billing_addr);
        dest.writeString(setting_fee_charged);
        dest.writeString(setting_seamless_integration);
        dest.writeString(setting_vault);
        dest.writeString(allow_s_i);
        dest.writeString(allow_s_i_on_demand);
        dest.writeString(order_url);
        dest.writeString(setting_allow_vpa);
        // The typed list is written last, and each element writes itself.
        dest.writeTypedList(upi_intent_list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CCMerchantSettings> CREATOR = new Creator<CCMerchantSettings>() {
        @Override
        public CCMerchantSettings createFromParcel(Parcel in) {
            return new CCMerchantSettings(in);
        }

        @Override
        public CCMerchantSettings[] newArray(int size) {
            return new CCMerchantSettings[size];
        }
    };

    /**
     * Whether a typed VPA is allowed ("N" when not) and the UPI apps offered for intent payments.
     */
    private String setting_allow_vpa;
    /**
     * Where a field is declared has no effect on parcelling; only the order of reads and writes
     * matters.
     */
    private ArrayList<CCUpiIntentList> upi_intent_list;

    public String getSettingAllowVpa() {
        return setting_allow_vpa;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public ArrayList<CCUpiIntentList> getUpiIntentList() {
        return upi_intent_list;
    }
}
