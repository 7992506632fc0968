/*
 * Maps a registration reply: its status, a reference number, and an error code and message.
 */
package com.mitetix.model.apu

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and starts as null, and each SerializedName key matches its property
 * name exactly.
 */
@Keep
data class AppuRegistrationResponse(
    @SerializedName("RequestStatus")
    var RequestStatus: String? = null,
    @SerializedName("RegistrationRefNo")
    var RegistrationRefNo: String? = null,
    @SerializedName("ErrorCode")
    var ErrorCode: String? = null,
    @SerializedName("ErrorMessage")
    var ErrorMessage: String? = null)
