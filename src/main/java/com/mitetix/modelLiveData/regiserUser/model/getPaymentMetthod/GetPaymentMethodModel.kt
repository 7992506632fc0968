/*
 * Response wrapper holding a list of payment method entries plus message, status code and success
 * flag.
 */
package com.mitetix.modelLiveData.regiserUser.model.getPaymentMetthod

import androidx.annotation.Keep

@Keep
data class GetPaymentMethodModel(
    val data: List<Data>,
    val message: String,
    val method_Name: String,
    val status_Code: Int,
    val success: Boolean
)
