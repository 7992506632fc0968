/*
 * Carries a QR validation reply: a required QrDataResponse list plus optional status fields;
 * success defaults to false.
 */
package com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR

import androidx.annotation.Keep

@Keep
data class QRValidationResponse(
    val data: List<QrDataResponse>,
    var message: String? = null,
    var method_Name: String? = null,
    var model_State: Any? = null,
    var status_Code: Int? = null,
    var success: Boolean = false
)
