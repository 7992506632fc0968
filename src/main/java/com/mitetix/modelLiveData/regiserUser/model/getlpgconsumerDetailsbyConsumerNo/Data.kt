/*
 * Holds one consumer's contact details, refill and payment eligibility flags, refill amount, error
 * message and optional distributor details.
 */
package com.mitetix.modelLiveData.regiserUser.model.getlpgconsumerDetailsbyConsumerNo

import androidx.annotation.Keep

/**
 * Only distributorDetails may be null; consumerPhone2 is typed Any, so callers must check its
 * runtime type before use.
 */
@Keep
data class Data(
    val PinCode: String,
    val QueryRefNo: String,
    val UniqueConsumerId: String,
    val consumerAddress: String,
    val consumerEmail: String,
    val consumerName: String,
    val consumerNumber: Int,
    val consumerPhone1: String,
    val consumerPhone2: Any,
    val isRefillPortabilityEnabled: Boolean,
    val isValidForPayment: Boolean,
    val isValidForRefill: Boolean,
    val refillPaymentAmount: Int,
    val errorMessage:String,
    val distributorDetails: DistributorDetails?
)
