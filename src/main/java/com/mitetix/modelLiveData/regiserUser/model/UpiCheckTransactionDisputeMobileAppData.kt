/*
 * Holds the dispute-check details that Gson reads from the details key inside MobileAppData.
 */
package com.mitetix.modelLiveData.regiserUser.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UpiCheckTransactionDisputeMobileAppData(
    @SerializedName("details")
    val details: UpiCheckTransactionDisputeDetails
)
