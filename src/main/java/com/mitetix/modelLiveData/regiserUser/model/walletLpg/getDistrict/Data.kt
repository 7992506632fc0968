/*
 * Holds one district entry from a district lookup reply, mapped from JSON by Gson through the
 * annotated key names and, elsewhere, the plain property names.
 */
package com.mitetix.modelLiveData.regiserUser.model.walletLpg.getDistrict

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("DCMSDistrictCode") val dCMSDistrictCode: String,
    @SerializedName("DistrictName") val districtName: String,
    @SerializedName("LGDDistrictCode") val lGDDistrictCode: String,
    @SerializedName("StateCode") val stateCode: String,
    val cityCode: Int?=-1,
    val cityShortName: String? = null,
    val city_Id: Int = -1,
    val city_Name: String? = null,
    val district_Code: Int = -1,
    @SerializedName("district_Name")
    val dName: String? = null,
    val state_Code: Int = -1
)
