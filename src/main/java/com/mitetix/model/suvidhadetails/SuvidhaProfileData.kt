/*
 * Holds one response record that Gson maps from JSON by the key named on each property. Every
 * field, flags and amounts included, is a nullable String defaulting to null, so keys missing from
 * the JSON stay null and callers must parse and null-check values themselves.
 */
package com.mitetix.model.suvidhadetails

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Keep stops R8/ProGuard from removing or renaming the class. Each SerializedName pins its JSON
 * key, so renaming a Kotlin property does not change which key it reads.
 */
@Keep
data class SuvidhaProfileData(
    @SerializedName("errorCode")
    val errorCode: String? = null,
    @SerializedName("uniqueConsumerId")
    val uniqueConsumerId: String? = null,
    @SerializedName("errorMessage")
    val errorMessage: String? = null,
    @SerializedName("isPMUY")
    val isPMUY: String? = null,
    @SerializedName("isSuvidhaClubArea")
    val isSuvidhaClubArea: String? = null,
    @SerializedName("isSuvidhaClubConsumer")
    val isSuvidhaClubConsumer: String? = null,
    @SerializedName("hoseNPMUY1pt5MtrAmt")
    val hoseNPMUY1pt5MtrAmt: String? = null,
    @SerializedName("hosePMUY1pt2MtrAmt")
    val hosePMUY1pt2MtrAmt: String? = null,
    @SerializedName("hosePMUY1pt5MtrAmt")
    val hosePMUY1pt5MtrAmt: String? = null,
    @SerializedName("minpmuyAmt")
    val minpmuyAmt: String? = null,
    @SerializedName("mipmuyAmt")
    val mipmuyAmt: String? = null,
    @SerializedName("suvidhaSubscriptionAmt")
    val suvidhaSubscriptionAmt: String? = null,
)
