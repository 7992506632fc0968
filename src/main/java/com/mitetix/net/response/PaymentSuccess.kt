/*
 * Holds a payment result that Gson decodes from the JSON keys named in each @SerializedName, and
 * passes it between Android components as a Parcelable. writeToParcel writes the fields in
 * declaration order, and the Parcel constructor, reached through CREATOR, reads them back in that
 * same order. A nullable number is written as a presence flag of 1 and then the value, or as a
 * lone 0 when it is null, because Parcel has no null for primitives, while strings carry their own
 * null marker.
 */
package com.mitetix.net.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PaymentSuccess(

    @SerializedName("reason") val reason: String? = null,

    @SerializedName("merchant_Address") val merchantAddress: String? = null,

    @SerializedName("amount") val amount: Double? = null,

    @SerializedName("txn_Date") val txnDate: String? = null,

    @SerializedName("mobile_No") val mobileNo: Int? = null,

    @SerializedName("external_Reponse") val externalReponse: String? = null,

    @SerializedName("rsp") val rsp: Double? = null,

    @SerializedName("txn_Id") val txnId: String? = null,

    @SerializedName("volume") val volume: String? = null,

    @SerializedName("payment_Mode") val paymentMode: String? = null,

    @SerializedName("payback_point_applied") val paybackPointApplied: String? = null,

    @SerializedName("invoiceNo") val invoiceNo: String? = null,

    @SerializedName("product_Name") val productName: String? = null,

    @SerializedName("merchant_Name") val merchantName: String? = null,

    @SerializedName("status") val status: Int? = null
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes, so reordering either side shifts every
     * later field. Each readInt() == 0 check consumes the presence flag, so a null amount reads
     * one int and no double.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString() ?: null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reason)
        parcel.writeString(merchantAddress)
        // For example, amount = 250.5 writes int 1 and then double 250.5, while amount = null
        // writes only int 0; the other nullable numbers below follow the same pattern.
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        parcel.writeString(txnDate)
        if (mobileNo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mobileNo)
        }
        parcel.writeString(externalReponse)
        if (rsp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(rsp)
        }
        parcel.writeString(txnId)
        parcel.writeString(volume)
        parcel.writeString(paymentMode)
        parcel.writeString(paybackPointApplied)
        parcel.writeString(invoiceNo)
        parcel.writeString(productName)
        parcel.writeString(merchantName)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the Parcelable creator by the name CREATOR, so the companion object keeps
     * that name; newArray returns an all-null array of the requested size, which Parcel then
     * fills.
     */
    companion object CREATOR : Parcelable.Creator<PaymentSuccess> {
        override fun createFromParcel(parcel: Parcel): PaymentSuccess {
            return PaymentSuccess(parcel)
        }

        override fun newArray(size: Int): Array<PaymentSuccess?> {
            return arrayOfNulls(size)
        }
    }
}
