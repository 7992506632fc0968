/*
 * Holds one distributor record from a district lookup, with Gson's @SerializedName mapping each
 * capitalized JSON key onto a camelCase property.
 */
package com.mitetix.modelLiveData.regiserUser.model.walletLpg.getDistributor

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

@Keep
data class Data(
    @SerializedName("City") val city: String,
    @SerializedName("DealerAddress") val dealerAddress: String,
    @SerializedName("DealerCode") val dealerCode: String,
    @SerializedName("DealerName") val dealerName: String,
    @SerializedName("DistrictCode") val districtCode: String,
    @SerializedName("DistrictName") val districtName: String,
    @SerializedName("Email") val email: String,
    @SerializedName("LGDDistrictCode") val lGDDistrictCode: String,
    @SerializedName("LGDStateCode") val lGDStateCode: String,
    @SerializedName("Latitude") val latitude: Any,
    @SerializedName("Longitude") val longitude: Any,
    @SerializedName("MobileNo") val mobileNo: String,
    @SerializedName("PhoneNo") val phoneNo: String,
    @SerializedName("Pincode") val pincode: Int,
    @SerializedName("StateCode") val stateCode: String,
    @SerializedName("StateName") val stateName: String
)
