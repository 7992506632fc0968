/*
 * Gson model of the whole merchant search reply, wrapping DataMerchantListResponse in the same
 * envelope fields as DeactivateVehicleList: message, method name, model state, status code and
 * success.
 */
package com.mitetix.fragments.bookslot.response.demo.serchmerchantbypincode

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class demolist(
    @SerializedName("data")
    val data: DataMerchantListResponse?,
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
