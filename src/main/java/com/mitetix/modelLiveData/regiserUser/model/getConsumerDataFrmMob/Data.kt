/*
 * Holds one consumer's record as it is read from JSON with Gson: order and cash-memo details,
 * contact and address fields, distributor details, payment flags and amounts, bank and Aadhaar
 * linking, and eKYC results. Properties with @SerializedName take their capitalised JSON key,
 * while the rest are matched to JSON keys of the same name as the Kotlin property. Properties
 * typed Any accept whatever JSON value arrives, whether text, number, object or null, so callers
 * must check the runtime type before using them. The errorMessage and errorCode fields travel
 * alongside the data, so one response type carries both success and failure.
 */
package com.mitetix.modelLiveData.regiserUser.model.getConsumerDataFrmMob

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

@Keep
data class Data(
    @SerializedName("CashmemoDate") val cashmemoDate: Any,
    @SerializedName("CashmemoNo") val cashmemoNo: Any,
    @SerializedName("City") val city: Any,
    @SerializedName("CylinderType") val cylinderType: String,
    @SerializedName("DealerOrderNo") val dealerOrderNo: Any,
    @SerializedName("OrderDate") val orderDate: Any,
    @SerializedName("OrderDealerCode") val orderDealerCode: Any,
    @SerializedName("OrderDealerName") val orderDealerName: Any,
    @SerializedName("OrderNo") val orderNo: Any,
    @SerializedName("OrderStatus") val orderStatus: Any,
    @SerializedName("PinCode") val pinCode: String,
    @SerializedName("QueryRefNo") val queryRefNo: String,
    @SerializedName("Status") val status: String,
    @SerializedName("UniqueConsumerId") val uniqueConsumerId: String,
    val consumerAddress: String,
    val consumerEmail: String,
    val consumerName: String,
    val consumerNumber: Int,
    val consumerPhone1: String,
    val consumerPhone2: Any,
    val distributorDetails: DistributorDetails,
    val errorMessage: String,
    @SerializedName("ErrorCode") val errorCode: String,

    val isRefillPortabilityEnabled: Boolean,
    val isValidForPayment:Boolean,
    val isValidForRefill: Boolean,

    // 🔹 ONLINE PAYMENT
    val onlinePaymentDiscountAmount: Double,
    @SerializedName("LPGCODLessThanFiveMin") val lPGCODLessThanFiveMin: Boolean,

    @SerializedName("ExistingHPPAYCustomer") val existingHPPAYCustomer: Boolean,

    // 🔹 PAYMENT
    val refillPaymentAmount: Double,

    // 🔹 BANK INFO
    val bankAccNo: String,
    val bankIFSC: String,
    val bankName: String,

    // 🔹 AADHAAR / LINKING
    @SerializedName("AadhaarLinked") val aadhaarLinked: String,
    val isAdLinkedToBankAcc: String,
    val isAdLinkedToLPGAcc: String? = null,
    val isBankAccLinkedToLPG: String,
    val adNumber: String,

    @SerializedName("EKYCDone") val eKYCDone: String? = null,

    val isPMUY: String?,
    @SerializedName("EKYCAddressLine1") val eKYCAddressLine1: String? = null,
    @SerializedName("EKYCAddressLine2") val eKYCAddressLine2: String? = null,
    @SerializedName("EKYCAddressLine3") val eKYCAddressLine3: String? = null,
    @SerializedName("EKYCCity") val eKYCCity: String? = null,
    @SerializedName("EKYCDistrict") val eKYCDistrict: String? = null,
    @SerializedName("EKYCDob") val eKYCDob: String? = null,
    @SerializedName("EKYCGender") val eKYCGender: String? = null,
    @SerializedName("EKYCName") val eKYCName: String? = null,
    @SerializedName("EKYCPinCode") val eKYCPinCode: String? = null,
    @SerializedName("EKYCState") val eKYCState: String? = null,
    @SerializedName("EKYCTransactionId") val eKYCTransactionId: String? = null,

    val isSuvidhaClubConsumer: String? = null,
    val isSuvidhaClubArea: String? = null
)
