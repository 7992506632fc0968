/*
 * Carries one booking-payment reply: a payload plus a message, method name, numeric status code
 * and success flag.
 */
package com.mitetix.modelLiveData.regiserUser.model.lpOpenBookingPaymentModel

import androidx.annotation.Keep

@Keep
data class LPOpenBookingPaymenrResponseModel(
    val `data`: Data,
    val message: String,
    val method_Name: String,
    val status_Code: Int,
    val success: Boolean
)
