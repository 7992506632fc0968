/*
 * Gson model for the whole redeem reply, with RedeemDataList as its data field and model_State
 * left untyped as Any?; every field is nullable.
 */
package com.mitetix.fragments.loyalty.loyaltyfragments.redeem

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RedeemResponse(

    @SerializedName("data")
    val data: RedeemDataList?,

    @SerializedName("message")
    val message: String?,

    @SerializedName("method_Name")
    val methodName: String?,

    @SerializedName("model_State")
    val modelState: Any?,

    @SerializedName("status_Code")
    val statusCode: Int?,

    @SerializedName("success")
    val success: Boolean?
)
