/*
 * The redeem reply's data object holds the lube point balance and a whole-number happy-coins
 * conversion.
 */
package com.mitetix.fragments.loyalty.loyaltyRequestResponse.redeemloyalresponse

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * The balance is a Double, but the coins are a Long.
 */
@Keep
data class DataLubesPointBalanceResponse(
    @SerializedName("HappyCoinsConvert")
    val happyCoinsConvert: Long?,
    @SerializedName("LubePointsBalance")
    val lubePointsBalance: Double?,
    @SerializedName("reason")
    val reason: String?,
    @SerializedName("status")
    val status: Int?
)
