package com.mitetix.modelLiveData.regiserUser.model.getDestinationDistributorlpg

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Data(
    val Contact: String? = null,
    val DealerCode: String? = null,
    val DealerName: String? = null,
    val Email: String? = null,
    val OilCompany: String? = null,
    val ResponseCode: String? = null,
    val Message: String? = null,
    val PortabilityRefNo: String? = null,
    val TransferRefNo: String? = null,
    val DistributorAddress: String? = null,
    val DistributorCode: String? = null,
    val DistributorName: String? = null,
    val DistributorContact: String? = null,
    val CTAOutDate: String? = null,
    val Rating: Double? = null,
) : Parcelable {

    /**
     * Fields are written in declaration order, and createFromParcel reads them back in that same
     * order, so adding, removing or reordering a field must be mirrored there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Contact)
        parcel.writeString(DealerCode)
        parcel.writeString(DealerName)
        parcel.writeString(Email)
        parcel.writeString(OilCompany)
        parcel.writeString(ResponseCode)
        parcel.writeString(Message)
        parcel.writeString(PortabilityRefNo)
        parcel.writeString(TransferRefNo)
        parcel.writeString(DistributorAddress)
        parcel.writeString(DistributorCode)
        parcel.writeString(DistributorName)
        parcel.writeString(DistributorContact)
        parcel.writeString(CTAOutDate)
        // Presence flag precedes the nullable rating
        if (Rating == null) {
            parcel.writeInt(0)
        } else {
            // Flag 1 means a double follows, so a rating of 0.0 comes back as 0.0, not null.
            parcel.writeInt(1)
            parcel.writeDouble(Rating)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                // Arguments are positional, so an extra or missing read shifts every later field.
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

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }
}
