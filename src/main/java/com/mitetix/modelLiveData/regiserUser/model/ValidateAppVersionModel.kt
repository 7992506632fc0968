/*
 * Result of an app version check. Each field is nullable and defaults to null, so a key missing
 * from the JSON stays null.
 */
package com.mitetix.modelLiveData.regiserUser.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ValidateAppVersionModel(
    @SerializedName("Response")
    var response: Boolean? = null,

    @SerializedName("APIResponseCode")
    var apiResponseCode: Int? = null,

    @SerializedName("APIResponseMessage")
    var apiResponseMessage: String? = null
)
