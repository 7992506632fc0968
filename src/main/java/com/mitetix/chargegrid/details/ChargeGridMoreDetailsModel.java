/*
 * Nine-string record describing a charge-grid connector: its numbers, type, status, charge box,
 * serial number, price plan, enterprise and creator. It can travel through a Parcel. Fields are
 * final and set only by the constructor, so instances do not change after creation. writeToParcel
 * writes the fields in constructor order, and the creator reads them back in the same order into
 * the constructor. @Keep stops code shrinking from removing or renaming the class.
 */
package com.mitetix.chargegrid.details;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public final class ChargeGridMoreDetailsModel implements Parcelable {

    private final String connectorNo;
    private final String connectorNumber;
    private final String connectorType;
    private final String status;
    private final String chargeBoxId;
    private final String chargerSerialNumber;
    private final String pricePlan;
    private final String enterprise;
    private final String createdBy;

    public ChargeGridMoreDetailsModel(String connectorNo, String connectorNumber, String connectorType,
                                      String status, String chargeBoxId, String chargerSerialNumber,
                                      String pricePlan, String enterprise, String createdBy) {
        // Any argument may be null. Parcel writes and reads null strings, so nulls survive a round
        // trip.
        this.connectorNo = connectorNo;
        this.connectorNumber = connectorNumber;
        this.connectorType = connectorType;
        this.status = status;
        this.chargeBoxId = chargeBoxId;
        this.chargerSerialNumber = chargerSerialNumber;
        this.pricePlan = pricePlan;
        this.enterprise = enterprise;
        this.createdBy = createdBy;
    }

    public final String getChargeBoxId() {
        return this.chargeBoxId;
    }

    public final String getChargerSerialNumber() {
        return this.chargerSerialNumber;
    }

    public final String getConnectorNo() {
        return this.connectorNo;
    }

    public final String getConnectorNumber() {
        return this.connectorNumber;
    }

    public final String getConnectorType() {
        return this.connectorType;
    }

    public final String getCreatedBy() {
        return this.createdBy;
    }

    public final String getEnterprise() {
        return this.enterprise;
    }

    public final String getPricePlan() {
        return this.pricePlan;
    }

    public final String getStatus() {
        return this.status;
    }

    @Override
    public int describeContents() {
        // Zero because the record holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the constructor's parameter order used by createFromParcel.
        // All values are strings, so swapping two writes would silently swap those fields after
        // unparcelling.
        dest.writeString(this.connectorNo);
        dest.writeString(this.connectorNumber);
        dest.writeString(this.connectorType);
        dest.writeString(this.status);
        dest.writeString(this.chargeBoxId);
        dest.writeString(this.chargerSerialNumber);
        dest.writeString(this.pricePlan);
        dest.writeString(this.enterprise);
        dest.writeString(this.createdBy);
    }

    /**
     * Rebuilds a model by reading nine strings in write order.
     */
    public static final class ChargeGridMoreDetailsModelCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel in) {
            // The reads map by position: the first goes to connectorNo and the ninth to createdBy.
            return new ChargeGridMoreDetailsModel(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns a typed ChargeGridMoreDetailsModel array, so callers can cast the result to
            // that array type.
            return new ChargeGridMoreDetailsModel[size];
        }
    }

    /**
     * Parcelable looks for a static field with this exact name to rebuild instances.
     */
    public static final Creator<ChargeGridMoreDetailsModel> CREATOR = new ChargeGridMoreDetailsModelCreator();
}
