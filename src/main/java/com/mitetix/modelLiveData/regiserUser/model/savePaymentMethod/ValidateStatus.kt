/*
 * Describes one payment option: its label pair, list position, status, and method, bank and charge
 * details. It can be written to a Parcel and rebuilt from one. writeToParcel and
 * CREATOR.createFromParcel handle the ten fields in the same fixed order. Any new field needs a
 * write and a read at the same place in both.
 */
package com.mitetix.modelLiveData.regiserUser.model.savePaymentMethod

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.mitetix.constants.enums.PaymentMethodLabel

@Keep
class ValidateStatus (
    var paymentMode: Pair<PaymentMethodLabel, Int>? = null,
    var position : Int,
    var status : Int,
    var paymentModeId : String? = null,
    var methodId : String = "",
    var chargeInfo : String = "",
    var bankId : String = "",
    var itemType : String = ItemType.ADD_MONEY_ITEM.value,
    var methodName : String = "",
    // The payment option rows show this name; the LPG, QR, APPU, lubes and Suvidha Club lists give only methodName.
    var actualMethodName : String = methodName
): Parcelable{
    /**
     * Android finds this companion by the name CREATOR to rebuild instances, and each read here
     * follows writeToParcel's order.
     */
    companion object CREATOR : Parcelable.Creator<ValidateStatus> {
        override fun createFromParcel(parcel: Parcel): ValidateStatus {
            // actualMethodName is passed here explicitly, so it keeps its written value instead of
            // falling back to methodName.
            return ValidateStatus(
                paymentMode = parcel.readSerializable() as Pair<PaymentMethodLabel, Int>?,
                position = parcel.readInt(),
                status = parcel.readInt(),
                paymentModeId = parcel.readString(),
                methodId = parcel.readString() ?: "",
                chargeInfo = parcel.readString() ?: "",
                bankId = parcel.readString() ?: "",
                itemType = parcel.readString() ?: "",
                methodName = parcel.readString() ?: "",
                actualMethodName = parcel.readString() ?: ""
            )
        }

        override fun newArray(size: Int): Array<ValidateStatus?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // paymentMode goes through Java serialization, so the Pair and its PaymentMethodLabel
        // value must be Serializable.
        parcel.writeSerializable(paymentMode)
        parcel.writeInt(position)
        parcel.writeInt(status)
        parcel.writeString(paymentModeId)
        parcel.writeString(methodId)
        parcel.writeString(chargeInfo)
        parcel.writeString(bankId)
        parcel.writeString(itemType)
        parcel.writeString(methodName)
        parcel.writeString(actualMethodName)
    }
}
