/*
 * Gson model holding the Event list and a nullable status; a missing Events key still leaves
 * events null.
 */
package com.mitetix.modelLiveData.regiserUser.model.revyoursoul.getRideEventList

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Response(
    @SerializedName("Events")
    val events: List<Event>,
    @SerializedName("Status")
    val status: Int?
)
