/*
 * Wraps the whole voucher list reply: a success flag, status code and message, with the
 * DataVoucherList payload in data.
 */
package com.mitetix.model.voucher

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * modelState is typed Any?, so Gson stores whatever JSON shape arrives, such as a map or list.
 */
@Keep
data class VoucherlistResponse(
    @SerializedName("data")
    val data: DataVoucherList?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("method_Name")
    val methodName: String?,
    @SerializedName("model_State")
    val modelState: Any?,
    @SerializedName("status_Code")
    val statusCode: Int?,
    @SerializedName("success")
    val success: Boolean?
)
