/*
 * Wraps the complaint reason entries that arrive under the JSON key MobileAppData.
 */
package com.mitetix.modelLiveData.regiserUser.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UpiComplaintReasonCodeModel(
    @SerializedName("MobileAppData")
    val mobileAppData: List<UpiComplaintMobileAppDataModel>
)
