/*
 * Gson maps a JSON response envelope onto this class, with the profile payload nested as
 * EKYCProfileData under "data". Every field is nullable, so a key missing from the JSON leaves
 * that field null.
 */
package com.mitetix.model.ekycdetails

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EkycDetailsResponse(

    @SerializedName("success")
    val success: Boolean? = null,

    @SerializedName("status_Code")
    val statusCode: Int? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("method_Name")
    val methodName: String? = null,

    @SerializedName("data")
    val `data`: EKYCProfileData? = null,

    @SerializedName("model_State")
    val modelState: Any? = null
)
