/*
 * Maps an object with Events and Status keys; its fields match ResponseX, which Data refers to.
 */
package com.mitetix.modelLiveData.regiserUser.model.revyoursoul.getRideEventList.ryseventlist

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Response(
    @SerializedName("Events")
    val events: List<Any>?,
    @SerializedName("Status")
    val status: Int?
)
