/*
 * Carries the Dispute array as a list, which is null when the key is absent.
 */
package com.mitetix.modelLiveData.regiserUser.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class UpiCheckDisputeDetails(
    @SerializedName("Dispute")
    val dispute: List<UpiCheckDisputes>?
)
