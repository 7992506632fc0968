/*
 * Carries the inner payload of a complaint check: a list of entries plus an error code and
 * message.
 */
package com.mitetix.modelLiveData.regiserUser.model.checkcomplaint

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CheckComplaintData(
    @SerializedName("data")val data: List<CheckComplaintList>?,
    @SerializedName("errorCode")val errorCode: String?,
    @SerializedName("errorMessage")val errorMessage: String?
)
