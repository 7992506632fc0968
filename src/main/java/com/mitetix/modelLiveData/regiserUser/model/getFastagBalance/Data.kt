package com.mitetix.modelLiveData.regiserUser.model.getFastagBalance

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * FASTag balance reply. The JSON keys are capitalised; callers read the camel-case properties.
 * Balance falls back to 0.0 only when a Kotlin caller omits it.
 */
@Keep
data class Data(
    @SerializedName("Balance") val balance: Double = 0.0,
    @SerializedName("ErrorCode") val errorCode: String,
    @SerializedName("IsSuccess") val isSuccess: Boolean,
    @SerializedName("Messages") val messages: List<String>,
    @SerializedName("CustomerName") val customerName: String,
    @SerializedName("HexTagId") val hexTagId: String
)
