/*
 * Holds one transaction row of a statement; Gson matches its capitalised keys such as
 * Transaction_Amount case-sensitively, so a key spelled vehicle_Number would not fill
 * vehicleNumber here.
 */
package com.mitetix.modelLiveData.regiserUser.model.fastlane

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * The amount and balance are Double, so a JSON number such as 250.5 maps straight onto them.
 */
@Keep
data class FastlaneTransactionModel(
    @SerializedName("Vehicle_Number") val vehicleNumber: String,
    @SerializedName("Transaction_Date") val transactionDate: String,
    @SerializedName("Transaction_Amount") val transactionAmount: Double,
    @SerializedName("Transaction_Status") val transactionStatus: String,
    @SerializedName("Transaction_Id") val transactionId: String,
    @SerializedName("Transaction_Type") val transactionType: String,
    @SerializedName("Product") val product: String,
    @SerializedName("Payment_Source") val paymentSource: String,
    @SerializedName("Hppay_Balance") val hppayBalance: Double
)
