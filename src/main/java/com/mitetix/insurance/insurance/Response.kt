/*
 * Holds the user, contact and session details that Gson reads from the "Response" object nested in
 * InsuranceDataRequestList, with each field mapped from the JSON key named in its annotation.
 */
package com.mitetix.insurance.insurance

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection and skips Kotlin's null checks, so a key absent from the JSON
 * leaves its field null despite the non-null String type.
 */
@Keep
data class Response(
    @SerializedName("additionalInfo")
    val additionalInfo: String,
    @SerializedName("address1")
    val address1: String,
    @SerializedName("address2")
    val address2: String,
    @SerializedName("channel")
    val channel: String,
    @SerializedName("checksum")
    val checksum: String,
    @SerializedName("dateOfBirth")
    val dateOfBirth: String,
    @SerializedName("emailId")
    val emailId: String,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("loginIdentityKey")
    val loginIdentityKey: String,
    @SerializedName("loginUserId")
    val loginUserId: String,
    @SerializedName("mobileNo")
    val mobileNo: String,
    @SerializedName("mode")
    val mode: String,
    @SerializedName("partner")
    val partner: String,
    @SerializedName("pincode")
    val pincode: String
)
