/*
 * Gson maps the capitalized JSON keys Message and ResponseCode onto these two string fields.
 */
package com.mitetix.modelLiveData.regiserUser.model.generateOtpPortUser

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

@Keep
data class Data(
    @SerializedName("Message") val message: String,
    @SerializedName("ResponseCode") val responseCode: String
)
