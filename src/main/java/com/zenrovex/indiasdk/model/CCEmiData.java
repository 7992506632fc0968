/*
 * Describes one gateway's EMI offer for a card type and carries it between screens as a
 * Parcelable. writeToParcel writes ten strings and then the plan list. The Parcel constructor
 * reads them back in that order and rebuilds the plans through CCEmiPlanDetails.CREATOR.
 */
package com.zenrovex.indiasdk.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/**
 * The EMI terms of one bank and card type: which card networks and BINs qualify, and its plans.
 */
public class CCEmiData implements Parcelable {
    private String gtw_name;
    private String emi_card_type;
    /**
     * The BINs are kept as one string; nothing in this class splits them or matches them against a
     * card number.
     */
    private String emi_bins;
    private String emi_plan_id;
    private String emi_plan_bank;
    /**
     * One plan text per card network, each read through its matching getter; they stay raw strings
     * here.
     */
    private String emi_plan_visa;
    private String emi_plan_mastercard;
    private String emi_plan_amex;
    private String emi_plan_jcb;
    private String emi_plan_diners;
    private ArrayList<CCEmiPlanDetails> emi_plan_details;

    public CCEmiData() {
    }

    public String getGtwName() {
        return gtw_name;
    }

    public String getEmiCardType() {
        return emi_card_type;
    }

    public String getEmiBins() {
        return emi_bins;
    }

    public String getEmiPlanId() {
        return emi_plan_id;
    }

    public String getEmiPlanBank() {
        return emi_plan_bank;
    }

    public String getEmiPlanVisa() {
        return emi_plan_visa;
    }

    public String getEmiPlanMastercard() {
        return emi_plan_mastercard;
    }

    public String getEmiPlanAmex() {
        return emi_plan_amex;
    }

    public String getEmiPlanJcb() {
        return emi_plan_jcb;
    }

    public String getEmiPlanDiners() {
        return emi_plan_diners;
    }

    /**
     * Returns the stored list itself, so marking a plan selected through it changes this object.
     */
    public ArrayList<CCEmiPlanDetails> getEmiPlanDetails() {
        return emi_plan_details;
    }

    /**
     * The order must mirror writeToParcel. The list comes last and is read with the plan class's
     * CREATOR.
     */
    protected CCEmiData(Parcel in) {
        gtw_name = in.readString();
        emi_card_type = in.readString();
        emi_bins = in.readString();
        emi_plan_id = in.readString();
        emi_plan_bank = in.readString();
        emi_plan_visa = in.readString();
        emi_plan_mastercard = in.readString();
        emi_plan_amex = in.readString();
        emi_plan_jcb = in.readString();
        emi_plan_diners = in.readString();
        // A null list written by writeTypedList comes back here as null, not as an empty list, so
        // callers of getEmiPlanDetails must handle null.
        emi_plan_details = in.createTypedArrayList(CCEmiPlanDetails.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(gtw_name);
        dest.writeString(emi_card_type);
        dest.writeString(emi_bins);
        dest.writeString(emi_plan_id);
        dest.writeString(emi_plan_bank);
        dest.writeString(emi_plan_visa);
        dest.writeString(emi_plan_mastercard);
        dest.writeString(emi_plan_amex);
        dest.writeString(emi_plan_jcb);
        dest.writeString(emi_plan_diners);
        // Each plan is written through its own writeToParcel, which includes its selected flag.
        dest.writeTypedList(emi_plan_details);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CCEmiData> CREATOR = new Creator<CCEmiData>() {
        @Override
        public CCEmiData createFromParcel(Parcel in) {
            return new CCEmiData(in);
        }

        @Override
        public CCEmiData[] newArray(int size) {
            return new CCEmiData[size];
        }
    };
}
