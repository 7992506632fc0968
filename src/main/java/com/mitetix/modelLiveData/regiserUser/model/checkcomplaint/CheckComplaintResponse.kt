/*
 * Wraps a complaint-check reply: the status code, success flag, method name and message surround
 * the nested CheckComplaintData payload.
 */
package com.mitetix.modelLiveData.regiserUser.model.checkcomplaint

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * model_State is typed Any?, so its contents have no fixed shape.
 */
@Keep
data class CheckComplaintResponse(
    @SerializedName("data")val data: CheckComplaintData?,
    @SerializedName("message")val message: String?,
    @SerializedName("method_Name")val methodName: String?,
    @SerializedName("model_State")val modelState: Any?,
    @SerializedName("status_Code")val statusCode: Int?,
    @SerializedName("success")val success: Boolean?
)
