/*
 * Parcelable holder of string fields for a payment, all defaulting to empty so a blank instance
 * can be built. Parceling writes the eleven fields in a fixed order, and the parcel constructor
 * reads them back in that same order.
 */
package com.mitetix.paybyqr

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class UpiData(
    var pa:                 String ="",
    var pn:                 String ="",
    var productId:          String ="",
    var productName:        String="",
    var am:                 String ="",
    var fsmno:              String ="",
    var qrID:               String ="",
    var merchantId:         String ="",
    var transactionRefId:   String= "",
    var maxAmount:          String = "",
    var mcCode:             String = ""
): Parcelable {
    /**
     * Reads the fields in writeToParcel's order; a null string read back becomes empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    ) {
    }

    /**
     * Adding or reordering a field means changing this method and the parcel constructor together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pa)
        parcel.writeString(pn)
        parcel.writeString(productId)
        parcel.writeString(productName)
        parcel.writeString(am)
        parcel.writeString(fsmno)
        parcel.writeString(qrID)
        parcel.writeString(merchantId)
        parcel.writeString(transactionRefId)
        parcel.writeString(maxAmount)
        parcel.writeString(mcCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android Parcelable mechanism can find it when rebuilding instances.
     */
    companion object CREATOR : Parcelable.Creator<UpiData> {
        override fun createFromParcel(parcel: Parcel): UpiData {
            return UpiData(parcel)
        }

        override fun newArray(size: Int): Array<UpiData?> {
            return arrayOfNulls(size)
        }
    }
}
