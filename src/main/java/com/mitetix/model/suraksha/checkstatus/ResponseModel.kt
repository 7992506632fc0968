/*
 * Inner object of the status-check reply; its "data" array may contain null entries.
 */
package com.mitetix.model.suraksha.checkstatus

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ResponseModel(
    @SerializedName("data")
    val data: List<CheckResponseStatusList?>?
)
