/*
 * A Parcelable record of one SIM holding an int id, a carrier name and an optional phone number.
 * writeToParcel and createFromParcel must keep the same order: int, string, string.
 */
package com.mitetix.tpap.upibinding

import android.os.Parcel
import android.os.Parcelable

data class SimData(
    @JvmField val subscriptionId: Int,
    @JvmField val carrierName: String,
    @JvmField val phoneNumber: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(subscriptionId)
        parcel.writeString(carrierName)
        parcel.writeString(phoneNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SimData> {
        override fun createFromParcel(parcel: Parcel): SimData {
            // The double-bang throws if the carrier name reads back null; the phone number may be
            // null.
            return SimData(parcel.readInt(), parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<SimData?> {
            return arrayOfNulls(size)
        }
    }
}
