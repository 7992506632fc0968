/*
 * Invoice details: number, date and HTML markup, plus an error code and message.
 */
package com.mitetix.suvidhaclub.model.invoicemodel

import androidx.annotation.Keep

@Keep
data class Data(
    val ErrorCode: String,
    val ErrorMessage: String,
    val HTMLInvoice: String,
    val InvoiceDate: String,
    val InvoiceNo: String
)
