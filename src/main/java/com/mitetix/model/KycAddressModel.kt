/*
 * Carries a KYC address, made of five text fields plus optional state and district codes, and lets
 * Android pass it between components as a Parcelable. writeToParcel flattens the fields in a fixed
 * order, and Creator.createFromParcel rebuilds the object by reading them back in that same order,
 * so the two must change together.
 */
package com.mitetix.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class KycAddressModel(
    val address1: String? = "",
    val address2: String? = "",
    val district: String? = "",
    val state: String? = "",
    val pincode: String? = "",
    val stateCode: Int? = 0,
    val districtCode: Int? = 0
) : Parcelable {

    /**
     * The write order here is the wire format: the five strings come first, then the state code
     * and then the district code.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address1)
        parcel.writeString(address2)
        parcel.writeString(district)
        parcel.writeString(state)
        parcel.writeString(pincode)
        // Nullable ints are written as a presence flag followed by the value
        if (stateCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(stateCode!!)
        }
        if (districtCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(districtCode!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<KycAddressModel> {
        /**
         * Each code is rebuilt from its flag. A flag of 0 gives null and no value is read;
         * otherwise the next int is the code, so stateCode 5 arrives as 1 then 5.
         */
        override fun createFromParcel(parcel: Parcel): KycAddressModel {
            return KycAddressModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<KycAddressModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KycAddressModel> = Creator()
    }
}
