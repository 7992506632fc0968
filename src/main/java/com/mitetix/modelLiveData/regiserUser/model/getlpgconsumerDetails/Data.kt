package com.mitetix.modelLiveData.regiserUser.model.getlpgconsumerDetails

import androidx.annotation.Keep

@Keep
data class Data(
    val PinCode: String,
    val QueryRefNo: Any?,
    val UniqueConsumerId: String,
    val consumerAddress: String,
    val consumerEmail: String,
    val consumerName: String,
    val consumerNumber: Int,
    val consumerPhone1: String,
    val consumerPhone2: Any?,
    val isRefillPortabilityEnabled: Boolean,
    val isValidForPayment: Boolean,
    val LPGCODLessThanFiveMin: Boolean,
    val isValidForRefill: Boolean,
    val refillPaymentAmount: Double,
    val errorMessage: String,
    val OrderDealerCode: String,
    val OrderDealerName: String,
    val OrderNo: String,
    val OrderDate: String,
    val distributorDetails: DistributorDetails?,
    val CashmemoDate: Any?,
    val CashmemoNo: Any?,
    val City: Any?,
    val CylinderType: String,
    val DealerOrderNo: Any?,
    val ErrorCode: String,
    val OrderStatus: Any?,
    val Status: String,
    val onlinePaymentDiscountAmount: Double,
    val reason: String = "",
)
