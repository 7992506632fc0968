/*
 * Gson-mapped envelope of a cancel-booking response: the payload in data plus message, method
 * name, untyped model state, status code and success flag, all nullable.
 */
package com.mitetix.fragments.bookslot.response.cancelbooking

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep data class CancelBookingList(
    @SerializedName("data") val data: CancelSlotBookingList?,
    @SerializedName("message") val message: String?,
    @SerializedName("method_Name") val methodName: String?,
    @SerializedName("model_State") val modelState: Any?,
    @SerializedName("status_Code") val statusCode: Int?,
    @SerializedName("success") val success: Boolean?
)
