/*
 * Holds one registration summary: invoice, payment, membership dates and stove service counts,
 * with every value, including error code and message, kept as a String.
 */
package com.mitetix.suvidhaclub.model.regsummarymodel

import androidx.annotation.Keep

@Keep
data class RegSummaryData(
    val AmountPaid: String,
    val AssuredDelivery: String,
    val ErrorCode: String,
    val ErrorMessage: String,
    val InvoiceDate: String,
    val InvoiceNo: String,
    val IsMIApplicable: String,
    val IsMIAvailed: String,
    val MembershipEndDate: String,
    val MembershipStartDate: String,
    val PaymentDate: String,
    val PaymentMode: String,
    val PaymentTransactionRefNo: String,
    val RegistrationNo: String,
    val StoveServicesConsumed: String,
    val StoveServicesTotal: String,
    val SubscribedOn: String
)
