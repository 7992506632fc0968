/*
 * Response model with a required Data list payload; other fields default to null, and success
 * defaults to false.
 */
package com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR

import androidx.annotation.Keep

@Keep
data class PaymentThroughMerchantQRResponse(
    val `data`: List<Data>,
    var message: String? = null,
    var method_Name: String? = null,
    var model_State: Any? = null,
    var status_Code: Int? = null,
    var success: Boolean = false
)
