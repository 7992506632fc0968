/*
 * Carries one consumer's LPG profile as flat fields covering the order, cash memo, payment flags
 * and amounts, with the distributor's data nested as a DistributorDetails value.
 */
package com.mitetix.modelLiveData.regiserUser.model.walletLpg.lpgProfile

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its properties; City and
 * consumerPhone2 are typed Any, so readers must check their runtime type before use.
 */
@Keep
data class Data(
    val CashmemoDate: String,
    val CashmemoNo: String,
    val City: Any,
    val CylinderType: String,
    val DealerOrderNo: String,
    val ErrorCode: String,
    val OrderDate: String,
    val OrderDealerCode: String,
    val OrderDealerName: String,
    val OrderNo: String,
    val OrderStatus: String,
    val PinCode: String,
    val QueryRefNo: String,
    val Status: String,
    val UniqueConsumerId: String,
    val consumerAddress: String,
    val consumerEmail: String,
    val consumerName: String,
    val consumerNumber: Int,
    val consumerPhone1: String,
    val consumerPhone2: Any,
    val distributorDetails: DistributorDetails,
    val errorMessage: String,
    val isRefillPortabilityEnabled: Boolean,
    val isValidForPayment: Boolean,
    val isValidForRefill: Boolean,
    val onlinePaymentDiscountAmount: Double,
    val refillPaymentAmount: Double
)
