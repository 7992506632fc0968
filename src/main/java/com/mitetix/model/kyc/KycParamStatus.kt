/*
 * Pairs a KYC check type with whether that check is verified.
 */
package com.mitetix.model.kyc

import androidx.annotation.Keep

@Keep
data class KycParamStatus(
    val type: String,
    val isVerified: Boolean
)
