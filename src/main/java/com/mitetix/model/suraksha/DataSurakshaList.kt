/*
 * Holds the inner data of a replacement reply: an error code and message, plus the service
 * reference, active service and request numbers, all as nullable strings.
 */
package com.mitetix.model.suraksha

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class DataSurakshaList(
    @SerializedName("errorCode")
    val errorCode: String?,
    @SerializedName("errorMessage")
    val errorMessage: String?,
    @SerializedName("serviceRefNo")
    val serviceRefNo: String?,
    @SerializedName("activeService")
    val activeService: String?,
    @SerializedName("serviceRequestNumber")
    val serviceRequestNumber: String?
)
