/*
 * Describes the distributor tied to a consumer record, including its contact details, bank account
 * and IFSC code.
 */
package com.mitetix.modelLiveData.regiserUser.model.getlpgconsumerDetailsbyConsumerNo

import androidx.annotation.Keep

/**
 * distributorName is typed Any, while every other field is a String.
 */
@Keep
data class DistributorDetails(
    val distributorAddress: String,
    val distributorBankAccNo: String,
    val distributorBankIFSCCode: String,
    val distributorCity: String,
    val distributorContact: String,
    val distributorEmail: String,
    val distributorName: Any,
    val distributorNameInBank: String,
    val distributorNumber: String
)
