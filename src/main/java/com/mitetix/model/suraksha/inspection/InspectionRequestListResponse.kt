/*
 * Inner payload of an inspection reply, read by Gson from the outer "data" key; every field is a
 * nullable String.
 */
package com.mitetix.model.suraksha.inspection

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class InspectionRequestListResponse(
    @SerializedName("errorCode") val errorCode: String?,
    @SerializedName("errorMessage") val errorMessage: String?,
    @SerializedName("serviceRefNo") val serviceRefNo: String?,
    @SerializedName("activeService") val activeService: String?,
    @SerializedName("serviceRequestNumber") val serviceRequestNumber: String?
)
