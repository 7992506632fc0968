/*
 * Gson model of e-KYC SDK parameters: error code and message, key values, RRN, Uid and wrapper
 * settings.
 */
package com.mitetix.model.lpgekyc

import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to null, so a key missing from the JSON leaves that field null.
 */
data class LpgEKycSdkParameters(
    @SerializedName("ErrorCode")
    var ErrorCode: String? = null,
    @SerializedName("ErrorMessage")
    var ErrorMessage: String? = null,
    @SerializedName("KeyVal")
    var KeyVal: String? = null,
    @SerializedName("RRN")
    var RRN: String? = null,
    @SerializedName("SplKey")
    var SplKey: String? = null,
    @SerializedName("Uid")
    var Uid: String? = null,
    @SerializedName("WrapperEnv")
    var WrapperEnv: String? = null,
    @SerializedName("WrapperToken")
    var WrapperToken: String? = null,
    @SerializedName("WrapperURL")
    var WrapperURL: String? = null
)
