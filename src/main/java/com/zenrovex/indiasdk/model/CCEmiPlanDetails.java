/*
 * Holds one EMI plan's figures as text, plus a selected flag, and carries both through a Parcel. A
 * plan chosen on one screen therefore stays marked after the object is rebuilt on another.
 */
package com.zenrovex.indiasdk.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One EMI plan of a bank: tenure, monthly amount, fees and total, with the selection kept on the
 * item.
 */
public class CCEmiPlanDetails implements Parcelable {
    private String emi_plan_id;
    private String tenure_id;
    private String tenure_duration;
    /**
     * Money and percent values stay strings; this class does no arithmetic or formatting on them.
     */
    private String emi_amount;
    private String emi_processing_fee;
    private String processing_fee_percent;
    private String total;
    /**
     * The only mutable state, changed through setSelected; it is false on a new instance.
     */
    private boolean selected;

    public CCEmiPlanDetails() {
    }

    public String getEmiPlanId() {
        return emi_plan_id;
    }

    public String getTenureId() {
        return tenure_id;
    }

    public String getTenureDuration() {
        return tenure_duration;
    }

    public String getEmiAmount() {
        return emi_amount;
    }

    public String getEmiProcessingFee() {
        return emi_processing_fee;
    }

    public String getProcessingFeePercent() {
        return processing_fee_percent;
    }

    public String getTotal() {
        return total;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Reads in write order; the flag comes last and is stored as one byte.
     */
    protected CCEmiPlanDetails(Parcel in) {
        emi_plan_id = in.readString();
        tenure_id = in.readString();
        tenure_duration = in.readString();
        emi_amount = in.readString();
        emi_processing_fee = in.readString();
        processing_fee_percent = in.readString();
        total = in.readString();
        // Any nonzero byte counts as selected; writeToParcel writes only 1 or 0.
        selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(emi_plan_id);
        dest.writeString(tenure_id);
        dest.writeString(tenure_duration);
        dest.writeString(emi_amount);
        dest.writeString(emi_processing_fee);
        dest.writeString(processing_fee_percent);
        dest.writeString(total);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Also used by CCEmiData to rebuild its plan list.
     */
    public static final Creator<CCEmiPlanDetails> CREATOR = new Creator<CCEmiPlanDetails>() {
        @Override
        public CCEmiPlanDetails createFromParcel(Parcel in) {
            return new CCEmiPlanDetails(in);
        }

        @Override
        public CCEmiPlanDetails[] newArray(int size) {
            return new CCEmiPlanDetails[size];
        }
    };
}
