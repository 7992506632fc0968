/*
 * Top-level ride list reply wrapping Data; property names such as status_Code are the JSON keys.
 */
package com.mitetix.modelLiveData.regiserUser.model.revyoursoul.getRideList

import androidx.annotation.Keep

@Keep
data class GetRidesResponse(
    val data: Data,
    val success: Boolean,
    val status_Code: Int,
    val message: String,
    val method_Name: String,
    val model_State: Any
)
