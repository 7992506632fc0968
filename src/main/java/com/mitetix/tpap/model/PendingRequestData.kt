/*
 * Holds one pending payment request as nullable strings for the payee, payer, amount, note and
 * status fields.
 */
package com.mitetix.tpap.model

data class PendingRequestData(
    val payeeVA: String?,
    val payerVA: String?,
    val sequenceNumber: String?,
    val amount: String?,
    val note: String?,
    val status: String?,
    val upiTranlogId: String?,
    val reqCheckStatus: String?,
    val action: String?
)
