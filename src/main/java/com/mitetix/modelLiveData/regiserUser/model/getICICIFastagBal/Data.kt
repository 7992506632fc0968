package com.mitetix.modelLiveData.regiserUser.model.getICICIFastagBal

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * ICICI FASTag balance reply. The JSON keys are capitalised; callers read the camel-case
 * properties.
 */
@Keep
data class Data(
    @SerializedName("Balance") val balance: Double,
    @SerializedName("CustomerName") val customerName: String,
    @SerializedName("HexTagId") val hexTagId: String,
    @SerializedName("IsSuccess") val isSuccess: Boolean,
    @SerializedName("Messages") val messages: List<String>
)
