/*
 * Holds the response code from an e-KYC verification as a non-null string.
 */
package com.mitetix.model.lpgekyc

data class EKycVerificationResponse(
    val responseCode: String
)
