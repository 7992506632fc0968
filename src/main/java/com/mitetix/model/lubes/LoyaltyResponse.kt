/*
 * Carries a mobile number and a loyalty type as both text and a numeric id.
 */
package com.mitetix.model.lubes

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * lube_Retailer_Status is nullable and defaults to null; the JSON keys mix letter cases and must
 * match exactly.
 */
@Keep
data class LoyaltyResponse(
    @SerializedName("MobileNumber") val MobileNumber: String,
    @SerializedName("TypeOfLoyalty") val TypeOfLoyalty: String,
    @SerializedName("typeOfLoyaltyID") val typeOfLoyaltyID: Int,
    @SerializedName("lube_Retailer_Status") val lube_Retailer_Status: String? = null
)
