/*
 * An invoice response that wraps one Data object with message, method name and status fields.
 */
package com.mitetix.suvidhaclub.model.invoicemodel

import androidx.annotation.Keep

@Keep
data class SuvidhaClubInvoiceResponse(
    val data: Data,
    val message: String,
    val method_Name: String,
    val model_State: Any,
    val status_Code: Int,
    val success: Boolean
)
