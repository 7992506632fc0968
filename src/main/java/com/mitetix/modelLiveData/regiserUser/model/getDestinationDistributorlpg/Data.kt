/*
 * Holds one record of dealer and distributor details that Gson fills from the JSON keys named in
 * each SerializedName. The same class can be passed between Android components as a Parcelable.
 * writeToParcel writes the fourteen strings in the order they are declared, then a flag, then the
 * rating. CREATOR rebuilds the object by reading values back in that same order. Both sides rely
 * only on position, so any added, removed or reordered field must be changed in both places
 * together.
 */
package com.mitetix.modelLiveData.regiserUser.model.getDestinationDistributorlpg

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Data(
    @SerializedName("Contact") val contact: String? = null,
    @SerializedName("DealerCode") val dealerCode: String? = null,
    @SerializedName("DealerName") val dealerName: String? = null,
    @SerializedName("Email") val email: String? = null,
    @SerializedName("OilCompany") val oilCompany: String? = null,
    @SerializedName("ResponseCode") val responseCode: String? = null,
    @SerializedName("Message") val message: String? = null,
    @SerializedName("PortabilityRefNo") val portabilityRefNo: String? = null,
    @SerializedName("TransferRefNo") val transferRefNo: String? = null,
    @SerializedName("DistributorAddress") val distributorAddress: String? = null,
    @SerializedName("DistributorCode") val distributorCode: String? = null,
    @SerializedName("DistributorName") val distributorName: String? = null,
    @SerializedName("DistributorContact") val distributorContact: String? = null,
    @SerializedName("CTAOutDate") val cTAOutDate: String? = null,
    @SerializedName("Rating") val rating: Double? = null,
) : Parcelable {

    /**
     * The order of writes here has to match the order of constructor arguments in
     * createFromParcel, because a Parcel stores values without names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contact)
        parcel.writeString(dealerCode)
        parcel.writeString(dealerName)
        parcel.writeString(email)
        parcel.writeString(oilCompany)
        parcel.writeString(responseCode)
        parcel.writeString(message)
        parcel.writeString(portabilityRefNo)
        parcel.writeString(transferRefNo)
        parcel.writeString(distributorAddress)
        parcel.writeString(distributorCode)
        parcel.writeString(distributorName)
        parcel.writeString(distributorContact)
        parcel.writeString(cTAOutDate)
        // Presence flag precedes the nullable rating
        if (rating == null) {
            parcel.writeInt(0)
        } else {
            // For example, a rating of 4.5 writes 1 and then 4.5, while a null rating writes only
            // 0 and no double.
            parcel.writeInt(1)
            parcel.writeDouble(rating)
        }
    }

    /**
     * Returns 0 because every field is a string or a double, and none of them carries a file
     * descriptor.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                // Reads fourteen strings in write order, then reads the flag and reads the double
                // only when the flag is not 0.
                return Data(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble()
                )
            }

            // Returns an array of the requested size with every slot set to null.
            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }
}
