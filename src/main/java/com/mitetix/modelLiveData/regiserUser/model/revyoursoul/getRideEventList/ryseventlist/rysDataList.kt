/*
 * Outer envelope of an event list reply, wrapping Data under the data key.
 */
package com.mitetix.modelLiveData.regiserUser.model.revyoursoul.getRideEventList.ryseventlist

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, and modelState is Any, so Gson fills it with whatever JSON shape
 * arrives, or null.
 */
@Keep
data class rysDataList(
    @SerializedName("data")
    val data: Data?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("method_Name")
    val methodName: String?,
    @SerializedName("model_State")
    val modelState: Any?,
    @SerializedName("status_Code")
    val statusCode: Int?,
    @SerializedName("success")
    val success: Boolean?
)
