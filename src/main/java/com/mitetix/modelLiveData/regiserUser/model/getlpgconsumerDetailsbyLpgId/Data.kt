package com.mitetix.modelLiveData.regiserUser.model.getlpgconsumerDetailsbyLpgId

import androidx.annotation.Keep

/**
 * Kept from shrinking so property names survive; consumerPhone2 and distributorDetails are
 * nullable and must be null-checked before use.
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
    val consumerPhone2: Any?,
    val isRefillPortabilityEnabled: Boolean,
    val isValidForPayment: Boolean,
    val isValidForRefill: Boolean,
    val refillPaymentAmount: Int,
    val errorMessage: String,
    val distributorDetails: DistributorDetails?
)
