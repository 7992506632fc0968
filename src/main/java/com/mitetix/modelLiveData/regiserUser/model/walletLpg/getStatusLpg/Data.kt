/*
 * Describes the status of one registration and its payment. Gson maps the capitalised JSON keys,
 * such as PaymentStatus and RegistrationRefNo, onto the camel-case properties of this class.
 */
package com.mitetix.modelLiveData.regiserUser.model.walletLpg.getStatusLpg

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

@Keep
data class Data(
    @SerializedName("ErrorCode") val errorCode: String,
    @SerializedName("ErrorMessage") val errorMessage: String,
    @SerializedName("PaymentStatus") val paymentStatus: String,
    @SerializedName("RegistrationRefNo") val registrationRefNo: String,
    @SerializedName("StatusCode") val statusCode: String,
    @SerializedName("StatusDescription") val statusDescription: String
)
