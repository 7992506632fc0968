/*
 * Gson maps the outer insurance response envelope onto this class and nests the payload as
 * DataInsuranceList. Every field is nullable and has no default, so absent keys stay null.
 */
package com.mitetix.model.insurance

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InsuranceResponseList(

    @SerializedName("data")
    val data: DataInsuranceList?,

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
