/*
 * The data object of a loyalty request reply: an integer status and optional reason text.
 */
package com.mitetix.fragments.loyalty.loyaltyRequestResponse.mechanic

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class LoyaltyMechanicRetailerList(
    @SerializedName("reason")
    val reason: String?,
    @SerializedName("status")
    val status: Int?
)
