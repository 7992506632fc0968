/*
 * Holds the status, message and event payload block of an event list reply, parsed by Gson; every
 * field is nullable.
 */
package com.mitetix.modelLiveData.regiserUser.model.revyoursoul.getRideEventList.ryseventlist

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Data (
    @SerializedName("API_Message")
    val aPIMessage: String?,
    @SerializedName("API_Status")
    val aPIStatus: Boolean?,
    @SerializedName("Response")
    val response: ResponseX?
)
