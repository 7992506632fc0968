/*
 * Top-level envelope with success flag, status code, message and method name. Its data field uses
 * the getRideList package's Data type, not this package's Data.
 */
package com.mitetix.modelLiveData.regiserUser.model.revyoursoul.getRideDetails

import androidx.annotation.Keep

@Keep
data class GetRidesDetailsResponse(
    val data: com.mitetix.modelLiveData.regiserUser.model.revyoursoul.getRideList.Data,
    val success: Boolean,
    val status_Code: Int,
    val message: String,
    val method_Name: String,
    val model_State: Any
)
