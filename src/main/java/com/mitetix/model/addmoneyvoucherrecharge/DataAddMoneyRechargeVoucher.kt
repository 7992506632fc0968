/*
 * Holds the envelope's inner payload: a nullable reason text and a nullable integer status, both
 * filled by Gson.
 */
package com.mitetix.model.addmoneyvoucherrecharge

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DataAddMoneyRechargeVoucher(
    @SerializedName("reason")
    val reason: String?,
    @SerializedName("status")
    val status: Int?
)
