/*
 * Holds one LPG consumer record that Gson decodes from JSON. It carries contact details, refill
 * and payment eligibility flags, the current order and cash memo fields, and an optional nested
 * DistributorDetails. Capitalized JSON keys are mapped through @SerializedName, and the remaining
 * keys match the property names.
 */
package com.mitetix.modelLiveData.regiserUser.model.getlpgconsumerDetails

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

@Keep
data class Data(
    @SerializedName("PinCode") val pinCode: String,
    @SerializedName("QueryRefNo") val queryRefNo: Any?,
    @SerializedName("UniqueConsumerId") val uniqueConsumerId: String,
    val consumerAddress: String,
    val consumerEmail: String,
    val consumerName: String,
    val consumerNumber: Int,
    val consumerPhone1: String,
    val consumerPhone2: Any?,
    val isRefillPortabilityEnabled: Boolean,
    val isValidForPayment: Boolean,
    @SerializedName("LPGCODLessThanFiveMin") val lPGCODLessThanFiveMin: Boolean,
    val isValidForRefill: Boolean,
    val refillPaymentAmount: Double,
    val errorMessage: String,
    @SerializedName("OrderDealerCode") val orderDealerCode: String,
    @SerializedName("OrderDealerName") val orderDealerName: String,
    @SerializedName("OrderNo") val orderNo: String,
    @SerializedName("OrderDate") val orderDate: String,
    val distributorDetails: DistributorDetails?,
    @SerializedName("CashmemoDate") val cashmemoDate: Any?,
    @SerializedName("CashmemoNo") val cashmemoNo: Any?,
    @SerializedName("City") val city: Any?,
    @SerializedName("CylinderType") val cylinderType: String,
    @SerializedName("DealerOrderNo") val dealerOrderNo: Any?,
    @SerializedName("ErrorCode") val errorCode: String,
    @SerializedName("OrderStatus") val orderStatus: Any?,
    @SerializedName("Status") val status: String,
    val onlinePaymentDiscountAmount: Double,
    val reason: String = "",
)
