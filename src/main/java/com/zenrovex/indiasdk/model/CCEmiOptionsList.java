/*
 * Groups the EMI entries of one gateway and passes them through a Parcel as a name followed by a
 * typed list of CCEmiData.
 */
package com.zenrovex.indiasdk.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/**
 * The EMI offers of one gateway (bank); data holds one entry per card type.
 */
public class CCEmiOptionsList implements Parcelable {
    private String gtw_name;
    private ArrayList<CCEmiData> data;

    public CCEmiOptionsList() {
    }

    public String getGtwName() {
        return gtw_name;
    }

    /**
     * Returns the stored list as is; it is null when none was set or parcelled.
     */
    public ArrayList<CCEmiData> getData() {
        return data;
    }

    /**
     * Reads the name and then the list, mirroring writeToParcel.
     */
    protected CCEmiOptionsList(Parcel in) {
        gtw_name = in.readString();
        data = in.createTypedArrayList(CCEmiData.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(gtw_name);
        dest.writeTypedList(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CCEmiOptionsList> CREATOR = new Creator<CCEmiOptionsList>() {
        @Override
        public CCEmiOptionsList createFromParcel(Parcel in) {
            return new CCEmiOptionsList(in);
        }

        @Override
        public CCEmiOptionsList[] newArray(int size) {
            return new CCEmiOptionsList[size];
        }
    };
}
