/*
 * Carries one redeem mode entry that Gson fills from JSON; each property is nullable, so missing
 * keys stay null.
 */
package com.mitetix.model.dto

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class LubesRedeemMode(
    @SerializedName("redeem_Mode_Id")
    var redeemModeId: Int? = null,
    @SerializedName("redeem_Mode")
    var redeemMode: String? = null,
    @SerializedName("status_Flag")
    var status: Int? = null,
    @SerializedName("reason")
    var reason: String? = null
)
