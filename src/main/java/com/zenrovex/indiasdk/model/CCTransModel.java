/*
 * Wraps the tracking id the gateway assigns to the transaction and carries it between components
 * as a Parcelable.
 */
package com.zenrovex.indiasdk.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The gateway's transaction record for the order (its tracking id).
 */
public class CCTransModel implements Parcelable {
    private String tracking_id;

    public CCTransModel() {
    }

    public String getTrackingId() {
        return tracking_id;
    }

    /**
     * Reads the single string that writeToParcel writes, so the parcel holds only the tracking id,
     * which may be null.
     */
    protected CCTransModel(Parcel in) {
        tracking_id = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tracking_id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CCTransModel> CREATOR = new Creator<CCTransModel>() {
        @Override
        public CCTransModel createFromParcel(Parcel in) {
            return new CCTransModel(in);
        }

        @Override
        public CCTransModel[] newArray(int size) {
            return new CCTransModel[size];
        }
    };
}
