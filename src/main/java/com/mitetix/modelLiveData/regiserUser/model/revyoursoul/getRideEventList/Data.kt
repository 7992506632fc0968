/*
 * Gson model for the nested payload: an API message, a status flag and the Response object, each
 * nullable.
 */
package com.mitetix.modelLiveData.regiserUser.model.revyoursoul.getRideEventList

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("API_Message")
    val aPIMessage: String?,
    @SerializedName("API_Status")
    val aPIStatus: Boolean?,
    @SerializedName("Response")
    val response: Response?
)
