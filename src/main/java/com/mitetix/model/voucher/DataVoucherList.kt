/*
 * Holds the inner payload of a voucher list reply as Gson maps it from JSON: result fields such as
 * code, status and reason, plus the vouchers themselves.
 */
package com.mitetix.model.voucher

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection, so a missing key can still leave voucherdata null despite its
 * non-null type.
 */
@Keep
data class DataVoucherList(
    @SerializedName("code")
    val code: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("mid")
    val mid: String?,
    @SerializedName("mobile")
    val mobile: String?,
    @SerializedName("reason")
    val reason: String?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("tid")
    val tid: String?,
    @SerializedName("voucherdata")
    val voucherdata: List<VoucherdataList>
)
