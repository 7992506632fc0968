/*
 * Maps a duplicate-check reply with a status, a response message, and an error code and message.
 */
package com.mitetix.model.apu

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Properties keep the capitalised key names and default to null, so any of them may be absent.
 */
@Keep
data class CheckDuplicateApiResponse(
    @SerializedName("RequestStatus")
    var RequestStatus: String? = null,
    @SerializedName("ResponseMessage")
    var ResponseMessage: String? = null,
    @SerializedName("ErrorCode")
    var ErrorCode: String? = null,
    @SerializedName("ErrorMessage")
    var ErrorMessage: String? = null)
