/*
 * Holds one state entry, with Gson mapping the JSON keys StateCode and StateName onto its
 * properties.
 */
package com.mitetix.modelLiveData.regiserUser.model.walletLpg.getState

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

@Keep
data class Data(
    @SerializedName("StateCode") val stateCode: String,
    @SerializedName("StateName") val stateName: String
)
