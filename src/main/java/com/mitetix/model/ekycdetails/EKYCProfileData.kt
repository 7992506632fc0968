/*
 * Holds an e-KYC profile response that Gson fills from JSON, with address, identity and
 * transaction details plus errorCode and errorMessage, all as nullable strings.
 */
package com.mitetix.model.ekycdetails

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class EKYCProfileData(
    @SerializedName("ekycAddressLine1")
    val ekycAddressLine1: String? = null,
    @SerializedName("ekycAddressLine2")
    val ekycAddressLine2: String? = null,
    @SerializedName("ekycAddressLine3")
    val ekycAddressLine3: String? = null,
    @SerializedName("ekycCity")
    val ekycCity: String? = null,
    @SerializedName("ekycDate")
    val ekycDate: String? = null,
    @SerializedName("ekycDistrict")
    val ekycDistrict: String? = null,
    @SerializedName("ekycDob")
    val ekycDob: String? = null,
    @SerializedName("ekycDone")
    val ekycDone: String? = null,
    @SerializedName("ekycGender")
    val ekycGender: String? = null,
    @SerializedName("ekycMode")
    val ekycMode: String? = null,
    @SerializedName("ekycName")
    val ekycName: String? = null,
    @SerializedName("ekycPinCode")
    val ekycPinCode: String? = null,
    @SerializedName("ekycState")
    val ekycState: String? = null,
    @SerializedName("ekycTransactionId")
    val ekycTransactionId: String? = null,
    @SerializedName("errorCode")
    val errorCode: String? = null,
    @SerializedName("uniqueConsumerId")
    val uniqueConsumerId: String? = null,
    @SerializedName("errorMessage")
    val errorMessage: String? = null,
    @SerializedName("isAdLinkedToLPGAcc")
    val isAdLinkedToLPGAcc: String? = null
)
