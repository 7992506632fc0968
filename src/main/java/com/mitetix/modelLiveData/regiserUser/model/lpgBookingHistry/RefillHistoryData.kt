package com.mitetix.modelLiveData.regiserUser.model.lpgBookingHistry

import androidx.annotation.Keep

@Keep
data class RefillHistoryData(
    val cashMemoNo: String,
    val refillDelivDate: String,
    val refillOrderDate: String,
    val refillOrderNum: String,
    val refillOrderStatus: String,
    val refillRefNum: String,
    val refillSubsidizedStatus: String,
    val SubsidyDetails: SubsidyDetailsData,
    val PaymentDetails: PaymentDetailsData,
    val cashMemoTinyURL: String,
    val assuredDeliveryStatus: String,

)
