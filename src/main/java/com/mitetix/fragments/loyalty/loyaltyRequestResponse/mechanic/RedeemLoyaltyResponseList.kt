/*
 * Gson maps a loyalty redeem reply into this envelope, using the same keys as the request reply
 * but with a point-balance data object.
 */
package com.mitetix.fragments.loyalty.loyaltyRequestResponse.mechanic

import androidx.annotation.Keep

import com.mitetix.fragments.loyalty.loyaltyRequestResponse.redeemloyalresponse.DataLubesPointBalanceResponse
import com.google.gson.annotations.SerializedName

/**
 * The modelState property is typed Any, so Gson fills it with whatever generic JSON value arrives.
 */
@Keep
data class RedeemLoyaltyResponseList(
    @SerializedName("data")
    val data: DataLubesPointBalanceResponse?,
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
