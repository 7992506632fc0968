/*
 * Holds one district record that Gson fills from JSON keys and that Android can pass between
 * components as a Parcelable, written and read back as four nullable strings.
 */
package com.mitetix.model.districtlist

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class Districts() : Parcelable {
    @SerializedName("DCMSDistrictCode")
    var dCMSDistrictCode: String? = null

    @SerializedName("LGDDistrictCode")
    var lGDDistrictCode: String? = null

    @SerializedName("DistrictName")
    var districtName: String? = null

    @SerializedName("StateCode")
    var stateCode: String? = null

    /**
     * Reads fields in the same order that writeToParcel writes them; reordering either side would
     * put values into the wrong fields, because nothing in the Parcel is keyed.
     */
    constructor(parcel: Parcel) : this() {
        dCMSDistrictCode = parcel.readString()
        lGDDistrictCode = parcel.readString()
        districtName = parcel.readString()
        stateCode = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dCMSDistrictCode)
        parcel.writeString(lGDDistrictCode)
        parcel.writeString(districtName)
        parcel.writeString(stateCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion by the name CREATOR to rebuild single instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<Districts> {
        override fun createFromParcel(parcel: Parcel): Districts {
            return Districts(parcel)
        }

        override fun newArray(size: Int): Array<Districts?> {
            return arrayOfNulls(size)
        }
    }
}
