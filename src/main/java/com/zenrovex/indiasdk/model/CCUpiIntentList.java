/*
 * Describes one UPI app for intent payments by its package name and priority, and carries both
 * between components as a Parcelable.
 */
package com.zenrovex.indiasdk.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A UPI app the gateway supports for intent payments, with its display priority.
 */
public class CCUpiIntentList implements Parcelable {
    /**
     * Gson maps the JSON key "package" to this field, since package is a reserved word in Java and
     * cannot be a field name.
     */
    @com.google.gson.annotations.SerializedName("package")
    private String package_name;
    /**
     * Kept as text, as the answer gives it, so numeric ordering needs a parse by the caller.
     */
    private String priority;

    public CCUpiIntentList() {
    }

    public String getPackagE() {
        return package_name;
    }

    public String getPriority() {
        return priority;
    }

    /**
     * Reads the package name and then the priority, the order in which writeToParcel writes them.
     */
    protected CCUpiIntentList(Parcel in) {
        package_name = in.readString();
        priority = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(package_name);
        dest.writeString(priority);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CCUpiIntentList> CREATOR = new Creator<CCUpiIntentList>() {
        @Override
        public CCUpiIntentList createFromParcel(Parcel in) {
            return new CCUpiIntentList(in);
        }

        @Override
        public CCUpiIntentList[] newArray(int size) {
            return new CCUpiIntentList[size];
        }
    };
}
