/*
 * Gson-mapped reply to a status check, where the JSON "response" object becomes data, next to
 * error code, message and reference.
 */
package com.mitetix.model.suraksha.checkstatus

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Because serviceRefNo is Any?, Gson gives it whatever type the JSON value has.
 */
@Keep
data class DataCheckStatusMI(
    @SerializedName("response")
    val data: ResponseModel?,
    @SerializedName("errorCode")
    val errorCode: String?,
    @SerializedName("errorMessage")
    val errorMessage: String?,
    @SerializedName("serviceRefNo")
    val serviceRefNo: Any?
)
