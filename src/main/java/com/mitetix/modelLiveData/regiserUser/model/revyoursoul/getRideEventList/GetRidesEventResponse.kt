/*
 * Top-level Gson reply model wrapping the Data payload with a message, method name, model state,
 * status code and success flag.
 */
package com.mitetix.modelLiveData.regiserUser.model.revyoursoul.getRideEventList

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection, so absent keys can leave even non-null-typed fields null.
 */
@Keep
data class GetRidesEventResponse(
    @SerializedName("data")
    val data: Data?,
    @SerializedName("message")
    val message: String,
    @SerializedName("method_Name")
    val method_Name: String,
    @SerializedName("model_State")
    val model_State: Any,
    @SerializedName("status_Code")
    val status_Code: Int,
    @SerializedName("success")
    val success: Boolean
)
