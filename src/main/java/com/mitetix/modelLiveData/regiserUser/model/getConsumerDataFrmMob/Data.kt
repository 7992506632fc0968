package com.mitetix.modelLiveData.regiserUser.model.getConsumerDataFrmMob

import androidx.annotation.Keep

@Keep
data class Data(
    val CashmemoDate: Any,
    val CashmemoNo: Any,
    val City: Any,
    val CylinderType: String,
    val DealerOrderNo: Any,
    val OrderDate: Any,
    val OrderDealerCode: Any,
    val OrderDealerName: Any,
    val OrderNo: Any,
    val OrderStatus: Any,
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
    val ErrorCode: String,

    val isRefillPortabilityEnabled: Boolean,
    val isValidForPayment:Boolean,
    val isValidForRefill: Boolean,

    // 🔹 ONLINE PAYMENT
    val onlinePaymentDiscountAmount: Double,
    val LPGCODLessThanFiveMin: Boolean,

    val ExistingHPPAYCustomer: Boolean,

    // 🔹 PAYMENT
    val refillPaymentAmount: Double,

    // 🔹 BANK INFO
    val bankAccNo: String,
    val bankIFSC: String,
    val bankName: String,

    // 🔹 AADHAAR / LINKING
    val AadhaarLinked: String,
    val isAdLinkedToBankAcc: String,
    val isAdLinkedToLPGAcc: String? = null,
    val isBankAccLinkedToLPG: String,
    val adNumber: String,

    val EKYCDone: String? = null,

    val isPMUY: String?,
    val EKYCAddressLine1: String? = null,
    val EKYCAddressLine2: String? = null,
    val EKYCAddressLine3: String? = null,
    val EKYCCity: String? = null,
    val EKYCDistrict: String? = null,
    val EKYCDob: String? = null,
    val EKYCGender: String? = null,
    val EKYCName: String? = null,
    val EKYCPinCode: String? = null,
    val EKYCState: String? = null,
    val EKYCTransactionId: String? = null,

    val isSuvidhaClubConsumer: String? = null,
    val isSuvidhaClubArea: String? = null
)
