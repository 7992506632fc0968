/*
 * Wraps an API status flag, a message and ride details; every field may be null.
 */
package com.mitetix.modelLiveData.regiserUser.model.revyoursoul.getRideDetails

import androidx.annotation.Keep

@Keep
data class Data(
    val API_Status: Boolean?,
    val API_Message: String?,
    val Response: RideDetailsResponse?
)
