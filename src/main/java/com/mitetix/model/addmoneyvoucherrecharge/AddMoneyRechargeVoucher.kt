/*
 * Models a response envelope that Gson fills from the JSON keys named in each SerializedName;
 * every field is nullable, so an absent key leaves null.
 */
package com.mitetix.model.addmoneyvoucherrecharge

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AddMoneyRechargeVoucher(
    @SerializedName("data")
    val `data`: DataAddMoneyRechargeVoucher?,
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
