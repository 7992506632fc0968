/*
 * Event payload inside Data; events is List<Any>, so Gson builds generic maps or primitives per
 * element.
 */
package com.mitetix.modelLiveData.regiserUser.model.revyoursoul.getRideEventList.ryseventlist

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResponseX(
    @SerializedName("Events")
    val events: List<Any>?,
    @SerializedName("Status")
    val status: Int?
)
