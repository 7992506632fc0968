/*
 * Describes one voucher entry inside DataVoucherList.voucherdata, with each property bound to a
 * JSON key through @SerializedName.
 */
package com.mitetix.model.voucher

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VoucherdataList(
    @SerializedName("brandName")
    val brandName: String?,
    @SerializedName("encryptedVoucherNumber")
    val encryptedVoucherNumber: String,
    @SerializedName("expiryDate")
    val expiryDate: String?,
    @SerializedName("status")
    val status: String,
    @SerializedName("value")
    val value: String,
    @SerializedName("voucherGuid")
    val voucherGuid: String,
    @SerializedName("voucherNumber")
    val voucherNumber: String
)
