/*
 * Gson model placing the complaint list wrapper under the JSON key details.
 */
package com.mitetix.modelLiveData.regiserUser.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UpiComplaintDetailsModel(
    @SerializedName("details")
    val details: UpiComplaintDetailsComplaintListModel,
)
