/*
 * Describes one payment method parsed from JSON, with a name, a status and an optional balance,
 * and lets it pass between Android components as a Parcelable. The balance is written as a
 * presence flag followed by the double.
 */
package com.mitetix.net.response

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class PaymentMethod(
    @SerializedName("method_name")val methodName: String? = null,
    @SerializedName("status")val status: String? = null,
    @SerializedName("balance")var balance: Double?=null
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(methodName)
        dest.writeString(status)
        if (balance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // balance is a mutable property, so the null check above does not smart-cast it. ?.let
            // reads it once as non-null.
            balance?.let { dest.writeDouble(it) }
        }
    }

    companion object CREATOR : Parcelable.Creator<PaymentMethod> {
        override fun createFromParcel(parcel: Parcel): PaymentMethod {
            // Reads in write order. A flag of 0 gives a null balance, and no double is read.
            return PaymentMethod(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<PaymentMethod?> {
            return arrayOfNulls(size)
        }
    }
}
