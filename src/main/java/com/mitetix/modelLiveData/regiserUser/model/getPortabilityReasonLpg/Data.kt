/*
 * One portability reason, as a code and a description.
 */
package com.mitetix.modelLiveData.regiserUser.model.getPortabilityReasonLpg

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

@Keep
data class Data(
    @SerializedName("PortabilityReasonCode") val portabilityReasonCode: String,
    @SerializedName("PortabilityReasonDesc") val portabilityReasonDesc: String
)
