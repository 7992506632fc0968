/*
 * Models a token-generation response that Gson parses, and lets it pass between components as a
 * Parcelable. Nullable Int and Boolean fields are written as a presence flag plus a value, and
 * createFromParcel reads them in the same order.
 */
package com.mitetix.net.response

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class GenerateTokenResponse(
    @SerializedName("status_Code") val statusCode: Int? = null,
    @SerializedName("success")val success: Boolean? = null,
    @SerializedName("method_Name")val methodName: String? = null,
    @SerializedName("message")val message: String? = null,
    @SerializedName("token")val token: String
) : Parcelable {

    /**
     * Needs success == true and a status of 1000 together. A null success or null code gives
     * false, and so does success true with code 1001.
     */
    val isSuccess:Boolean get() = success == true && statusCode != null && statusCode == 1000

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (statusCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(statusCode)
        }
        if (success == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Boolean is stored as 1 or 0 after its flag, and createFromParcel turns it back
            // with != 0.
            dest.writeInt(if (success) 1 else 0)
        }
        dest.writeString(methodName)
        dest.writeString(message)
        dest.writeString(token)
    }

    companion object CREATOR : Parcelable.Creator<GenerateTokenResponse> {
        override fun createFromParcel(parcel: Parcel): GenerateTokenResponse {
            // token is non-null, so the !! throws if the parcel holds null at that position.
            return GenerateTokenResponse(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GenerateTokenResponse?> {
            return arrayOfNulls(size)
        }
    }
}
