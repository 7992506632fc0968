/*
 * Holds a VPA with mutable provider fields and optional account reference, account and IFSC, which
 * are mapped to those JSON keys; only providerFormat lacks a default.
 */
package com.mitetix.tpap.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetUpiProviderData(
    val vpaid: String,

    var providerID: String? = "",
    var providerName: String? = "",
    var providerInn: String? = "",
    var providerFormat: String,

    @SerializedName("accRefNumber")
    var accRefNumber: String? = null,
    @SerializedName("account")
    var account: String? = null,
    @SerializedName("ifsc")
    var ifsc: String? = null
)
