/*
 * Flat record with reference IDs, customer and tag identifiers, an error code, OTP-generated and
 * success flags, a list of messages, an expiry time kept as a String and an untyped account
 * number.
 */
package com.mitetix.modelLiveData.regiserUser.model.fastagValidateGenerateOTP

data class ApiMessage(
    val BankRefID: String,
    val CustomerId: String,
    val ErrorCode: String,
    val HPPAYRefID: String,
    val HexTagId: String,
    val IsOTPGenerated: Boolean,
    val IsSuccess: Boolean,
    val IssuerId: String,
    val Messages: List<String>,
    val OTPExpiryTime: String,
    val TagAccountNumber: Any
)
