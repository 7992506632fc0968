/*
 * Gson maps a loyalty request reply into this envelope; its data object carries the request's
 * status and reason.
 */
package com.mitetix.fragments.loyalty.loyaltyRequestResponse

import androidx.annotation.Keep

import com.mitetix.fragments.loyalty.loyaltyRequestResponse.mechanic.LoyaltyMechanicRetailerList
import com.google.gson.annotations.SerializedName

@Keep
data class LoyaltyRequestListResponse(
    @SerializedName("data")
    val data: LoyaltyMechanicRetailerList?,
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
