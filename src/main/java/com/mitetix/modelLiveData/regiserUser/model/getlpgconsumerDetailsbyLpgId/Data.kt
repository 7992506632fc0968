/*
 * Holds the consumer record from an LPG consumer lookup, filled by Gson from JSON and carried as
 * the data field of LPGConsumerDetailModel.
 */
package com.mitetix.modelLiveData.regiserUser.model.getlpgconsumerDetailsbyLpgId

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

@Keep
data class Data(
    @SerializedName("PinCode") val pinCode: String,
    @SerializedName("QueryRefNo") val queryRefNo: String,
    @SerializedName("UniqueConsumerId") val uniqueConsumerId: String,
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
