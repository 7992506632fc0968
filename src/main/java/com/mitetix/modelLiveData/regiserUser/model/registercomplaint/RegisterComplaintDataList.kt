/*
 * Holds what Gson reads from a complaint registration reply: the reference number, or an error
 * code and message.
 */
package com.mitetix.modelLiveData.regiserUser.model.registercomplaint

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class RegisterComplaintDataList(
    @SerializedName("complaintRefNo") val complaintRefNo: String?,
    @SerializedName("errorCode") val errorCode: String?,
    @SerializedName("errorMessage") val errorMessage: String?
)
