/*
 * Request body carrying a mobile number, OTP, portability details and user identifiers; every
 * field is nullable and defaults to null, so callers can set any subset by name.
 */
package com.mitetix.modelLiveData.regiserUser.model.verifyMoNoOtp

import androidx.annotation.Keep

@Keep
data class VerifyMoNoOtpRequest(
    val mobileno: String? =null,
    val source: String? =null,
    val destinationDistributorCode: String? =null,
    val portabilityReasonCode: String? =null,
    val destinationOilCompany: String? =null,
    val uniqueConsumerID: String? =null,
    val portabilityRemarks: String? =null,
    val requestId: String? =null,
    val useragent: String? =null,
    val otp: String? =null,
    val userid: String? =null,
    val userip: String? =null
)
