/*
 * Holds one LPG consumer record that Gson fills from consumer lookup responses and that screens
 * pass on as a Parcelable. Gson writes the private fields by their serialized names, and the
 * getters expose them read-only. The Parcel constructor and writeToParcel must use the same
 * sequence and encodings, and CREATOR rebuilds instances through that constructor.
 */
package com.mitetix.net.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * An LPG consumer as the consumer lookups return it. Screens pass it on in bundles, so it is
 * parcelled in field order.
 */
@Keep
public class ConsumerData implements Parcelable {

    /**
     * Gson reads either spelling of the key, and writes the primary one when serializing; the same
     * holds for the other annotations that list an alternate.
     */
    @SerializedName(value = "UniqueConsumerId", alternate = {"uniqueConsumerId"})
    private String uniqueConsumerId;

    @SerializedName("consumerName")
    private String consumerName;

    /**
     * A boxed Integer, so a missing or null JSON value stays null; this is why the parcel form
     * carries a presence flag for it.
     */
    @SerializedName("consumerNumber")
    private Integer consumerNumber;

    @SerializedName("consumerAddress")
    private String consumerAddress;

    @SerializedName("consumerPhone1")
    private String consumerPhone1;

    @SerializedName("consumerEmail")
    private String consumerEmail;

    @SerializedName(value = "CylinderType", alternate = {"cylinderType"})
    private String cylinderType;

    @SerializedName(value = "QueryRefNo", alternate = {"queryRefNo"})
    private String queryRefNo;

    @SerializedName(value = "ErrorCode", alternate = {"errorCode"})
    private String errorCode;

    @SerializedName("errorMessage")
    private String errorMessage;

    /**
     * With the public no-arg constructor in place, a key absent from the JSON leaves this false.
     */
    @SerializedName("isValidForPayment")
    private boolean isValidForPayment;

    @SerializedName(value = "LPGCODLessThanFiveMin", alternate = {"lpgCODLessThanFiveMin"})
    private boolean lpgCODLessThanFiveMin;

    @SerializedName("distributorDetails")
    private DistributorDetails distributorDetails;

    public ConsumerData() {
    }

    protected ConsumerData(Parcel in) {
        uniqueConsumerId = in.readString();
        consumerName = in.readString();
        // The first readInt is the presence flag and the second, read only when the flag is
        // nonzero, is the value; for example, a written 1 then 42 reads back as 42, and a written
        // 0 reads back as null without consuming another int.
        consumerNumber = in.readInt() == 0 ? null : in.readInt();
        consumerAddress = in.readString();
        consumerPhone1 = in.readString();
        consumerEmail = in.readString();
        cylinderType = in.readString();
        queryRefNo = in.readString();
        errorCode = in.readString();
        errorMessage = in.readString();
        // Booleans travel as ints, so any nonzero int reads back as true.
        isValidForPayment = in.readInt() != 0;
        lpgCODLessThanFiveMin = in.readInt() != 0;
        // The nested DistributorDetails is restored with its own class loader and may come back
        // null if none was written.
        distributorDetails = in.readParcelable(DistributorDetails.class.getClassLoader());
    }

    public String getUniqueConsumerId() {
        return uniqueConsumerId;
    }

    public String getConsumerName() {
        return consumerName;
    }

    public Integer getConsumerNumber() {
        return consumerNumber;
    }

    public String getConsumerAddress() {
        return consumerAddress;
    }

    public String getConsumerPhone1() {
        return consumerPhone1;
    }

    public String getConsumerEmail() {
        return consumerEmail;
    }

    public String getCylinderType() {
        return cylinderType;
    }

    public String getQueryRefNo() {
        return queryRefNo;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public boolean isValidForPayment() {
        return isValidForPayment;
    }

    public boolean getLpgCODLessThanFiveMin() {
        return lpgCODLessThanFiveMin;
    }

    public DistributorDetails getDistributorDetails() {
        return distributorDetails;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Same order as the Parcel constructor. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uniqueConsumerId);
        dest.writeString(consumerName);
        // Writes 0 alone for null, or 1 followed by the value, matching the two reads in the
        // Parcel constructor.
        if (consumerNumber == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(consumerNumber);
        }
        dest.writeString(consumerAddress);
        dest.writeString(consumerPhone1);
        dest.writeString(consumerEmail);
        dest.writeString(cylinderType);
        dest.writeString(queryRefNo);
        dest.writeString(errorCode);
        dest.writeString(errorMessage);
        dest.writeInt(isValidForPayment ? 1 : 0);
        dest.writeInt(lpgCODLessThanFiveMin ? 1 : 0);
        dest.writeParcelable(distributorDetails, flags);
    }

    /**
     * The Parcelable machinery uses this to rebuild single objects and to size arrays of them.
     */
    public static final Creator<ConsumerData> CREATOR = new Creator<ConsumerData>() {
        @Override
        public ConsumerData createFromParcel(Parcel in) {
            return new ConsumerData(in);
        }

        @Override
        public ConsumerData[] newArray(int size) {
            return new ConsumerData[size];
        }
    };
}
