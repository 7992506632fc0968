/*
 * Top-level Gson envelope for the slot-list response; the slot entries sit under its data field.
 */
package com.mitetix.fragments.bookslot.response.viewbookslotcustomer

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Each field is nullable, so a key missing from the JSON stays null.
 */
@Keep
data class ViewBookSlotCustomer(
    @SerializedName("data") val `data`: DataViewBookSlotList?,
    @SerializedName("message") val message: String?,
    @SerializedName("method_Name") val methodName: String?,
    @SerializedName("model_State") val modelState: Any?,
    @SerializedName("status_Code") val statusCode: Int?,
    @SerializedName("success") val success: Boolean?
)
