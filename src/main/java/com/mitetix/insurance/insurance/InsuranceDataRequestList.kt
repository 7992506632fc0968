/*
 * Gson fills this class from the APIResponseCode, APIResponseMessage and Response JSON keys, and
 * @Keep stops code shrinking from stripping it.
 */
package com.mitetix.insurance.insurance

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class InsuranceDataRequestList(
    @SerializedName("APIResponseCode")
    val aPIResponseCode: Int?,
    @SerializedName("APIResponseMessage")
    val aPIResponseMessage: String?,
    @SerializedName("Response")
    val response: Response?
)
