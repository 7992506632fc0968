/*
 * Holds a distributor's details parsed from a JSON response and lets them pass between Android
 * components as a Parcelable. writeToParcel writes the nine fields in constructor order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two must always change
 * together. The nullable Int is sent as a presence flag followed by its value, because Parcel has
 * no nullable int.
 */
package com.mitetix.net.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Gson fills the fields by their serialized names. Only address, name, contact and email are
 * public, but all nine fields are parcelled.
 */
data class DistributorDetails(
    @SerializedName("distributorAddress")
    val distributorAddress: String? = null,
    @SerializedName("distributorName")
    val distributorName: String? = null,
    @SerializedName("distributorContact")
    val distributorContact: String? = null,
    @SerializedName("distributorBankIFSCCode")
    private val distributorBankIFSCCode: String? = null,
    @SerializedName("distributorNameInBank")
    private val distributorNameInBank: String? = null,
    @SerializedName("distributorNumber")
    private val distributorNumber: Int? = null,
    @SerializedName("distributorCity")
    private val distributorCity: String? = null,
    @SerializedName("distributorBankAccNo")
    private val distributorBankAccNo: String? = null,
    @SerializedName("distributorEmail")
    val distributorEmail: String? = null
):Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor or other special object.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(distributorAddress)
        dest.writeString(distributorName)
        dest.writeString(distributorContact)
        dest.writeString(distributorBankIFSCCode)
        dest.writeString(distributorNameInBank)
        // Writing 0 for null, or 1 followed by the value, keeps null apart from a real 0. For
        // example, number 0 is written as 1, 0 and is read back as 0, not null.
        if (distributorNumber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(distributorNumber)
        }
        dest.writeString(distributorCity)
        dest.writeString(distributorBankAccNo)
        dest.writeString(distributorEmail)
    }

    companion object CREATOR : Parcelable.Creator<DistributorDetails> {
        override fun createFromParcel(parcel: Parcel): DistributorDetails {
            // Arguments are read by position in writeToParcel's order. Adding or reordering a
            // field on one side only would shift every later read onto the wrong field.
            return DistributorDetails(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DistributorDetails?> {
            return arrayOfNulls(size)
        }
    }
}
