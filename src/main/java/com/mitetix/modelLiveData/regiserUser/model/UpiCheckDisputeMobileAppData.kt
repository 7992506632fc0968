/*
 * Links MobileAppData to its nullable details, so callers walking down to each DisputeInfo must
 * null-check every level.
 */
package com.mitetix.modelLiveData.regiserUser.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class UpiCheckDisputeMobileAppData(
    @SerializedName("details")
    val details: UpiCheckDisputeDetails?
)
