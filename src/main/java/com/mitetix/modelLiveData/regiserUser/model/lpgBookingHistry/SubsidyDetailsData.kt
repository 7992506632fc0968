/*
 * Holds one subsidy payment record as nine required, immutable String fields, including amount and
 * dates; @Keep stops code shrinking from removing or renaming it.
 */
package com.mitetix.modelLiveData.regiserUser.model.lpgBookingHistry

import androidx.annotation.Keep

@Keep
data class SubsidyDetailsData(
    val achTransactionDate: String,
    val bankIFSCCode: String,
    val bankName: String,
    val beneficiaryAcNo: String,
    val beneficiaryName: String,
    val errorTypeCode: String,
    val paymentType: String,
    val subsidyAmount: String,
    val refillSubsidizedStatus: String,
)
