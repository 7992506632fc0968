/*
 * Holds a recurring mandate as twelve strings and moves it through a Parcel. writeToParcel writes
 * them in a fixed order, and the Parcel constructor reads them in that order. CREATOR lets an
 * enclosing order rebuild it as a nested Parcelable.
 */
package com.zenrovex.indiasdk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A standing instruction (recurring mandate) that goes with an order: FIXED or ONDEMAND, with the
 * mandate, amount, dates, frequency and bill cycle the gateway needs.
 */
public class StandingInstruction implements Parcelable {
    public String type;
    public String skipCheck;
    public String mandateId;
    /**
     * Amounts, dates and counts are kept as text. Nothing in this class parses or checks them, so
     * their format is whatever the sender set.
     */
    public String amount;
    public String startDate;
    public String endDate;
    public String frequency;
    public String billCycle;
    public String cycles;
    public String periodUnit;
    public String recurringType;
    public String saveCardFlag;

    public StandingInstruction() {
    }

    /**
     * The order must match writeToParcel exactly. Every field is a string, so a mismatch does not
     * fail; it silently swaps values, for example putting the amount into mandateId.
     */
    protected StandingInstruction(Parcel in) {
        type = in.readString();
        skipCheck = in.readString();
        mandateId = in.readString();
        amount = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        frequency = in.readString();
        billCycle = in.readString();
        cycles = in.readString();
        periodUnit = in.readString();
        recurringType = in.readString();
        saveCardFlag = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so any unset field comes back as null.
        dest.writeString(type);
        dest.writeString(skipCheck);
        dest.writeString(mandateId);
        dest.writeString(amount);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(frequency);
        dest.writeString(billCycle);
        dest.writeString(cycles);
        dest.writeString(periodUnit);
        dest.writeString(recurringType);
        dest.writeString(saveCardFlag);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used both by the platform and by OrderDetails' readParcelable to rebuild a nested
     * instruction.
     */
    public static final Creator<StandingInstruction> CREATOR = new Creator<StandingInstruction>() {
        @Override
        public StandingInstruction createFromParcel(Parcel in) {
            return new StandingInstruction(in);
        }

        @Override
        public StandingInstruction[] newArray(int size) {
            return new StandingInstruction[size];
        }
    };
}
