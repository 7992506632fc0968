/*
 * Carries the check-status payload: a list of per-service status entries plus an error code and
 * message.
 */
package com.mitetix.model.suraksha.checkstatus

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Both the list and its entries may be null, and serviceRefNo is typed Any, so its JSON type is
 * not fixed.
 */
@Keep
data class DataCheckStatus(
    @SerializedName("data")
    val data: List<CheckResponseStatusList?>?,
    @SerializedName("errorCode")
    val errorCode: String?,
    @SerializedName("errorMessage")
    val errorMessage: String?,
    @SerializedName("serviceRefNo")
    val serviceRefNo: Any?
)
