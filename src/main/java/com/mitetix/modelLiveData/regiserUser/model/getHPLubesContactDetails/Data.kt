/*
 * Holds six optional text fields and lets them pass between Android components inside a Parcel.
 * writeToParcel and the Parcel constructor must keep the same field order, because values are read
 * back by position only.
 */
package com.mitetix.modelLiveData.regiserUser.model.getHPLubesContactDetails

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Data(
    val corporateOfficeAddress: String? = null,
    val customerSupportNumber: String? = null,
    val emailId: String? = null,
    val reason: String? = null,
    val status: String? = null,
    val website: String? = null
):Parcelable{
    /**
     * Reads the six strings back in writeToParcel's order; a null written there comes back as
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(corporateOfficeAddress)
        parcel.writeString(customerSupportNumber)
        parcel.writeString(emailId)
        parcel.writeString(reason)
        parcel.writeString(status)
        parcel.writeString(website)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the framework finds it as the static field that Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            return Data(parcel)
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }

}
