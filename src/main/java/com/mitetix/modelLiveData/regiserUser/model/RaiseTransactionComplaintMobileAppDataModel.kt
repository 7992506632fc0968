/*
 * Holds the nullable details object that Gson reads from the JSON key details.
 */
package com.mitetix.modelLiveData.regiserUser.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class RaiseTransactionComplaintMobileAppDataModel(
    @SerializedName("details")
    val details: RaiseTransactionComplaintDetailsModel?
)
