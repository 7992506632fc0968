/*
 * Gson maps the inner "data" object of an insurance response here; the "Response" value is kept as
 * a plain string.
 */
package com.mitetix.model.insurance

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DataInsuranceList(

    @SerializedName("APIResponseCode")
    val aPIResponseCode: Int?,

    @SerializedName("APIResponseMessage")
    val aPIResponseMessage: String?,

    @SerializedName("Response")
    val response: String?
)
