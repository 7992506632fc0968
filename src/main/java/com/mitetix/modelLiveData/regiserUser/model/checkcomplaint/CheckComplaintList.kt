/*
 * Describes one complaint entry, mapping the JSON keys ComplaintRefNo and CurrentStatusCode onto
 * nullable camel-case properties.
 */
package com.mitetix.modelLiveData.regiserUser.model.checkcomplaint

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CheckComplaintList(
    @SerializedName("ComplaintRefNo")val complaintRefNo: String?,
    @SerializedName("CurrentStatusCode")val currentStatusCode: String?
)
