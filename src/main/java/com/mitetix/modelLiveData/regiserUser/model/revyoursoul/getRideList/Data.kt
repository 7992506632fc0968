/*
 * Ride list status block; with no SerializedName, property names must equal JSON keys.
 */
package com.mitetix.modelLiveData.regiserUser.model.revyoursoul.getRideList

import androidx.annotation.Keep

@Keep
data class Data(
    val API_Status: Boolean,
    val API_Message: String,
    val Response: Response
)
