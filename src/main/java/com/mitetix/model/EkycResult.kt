/*
 * Immutable eKYC result with a required response code and message, plus nullable identity and
 * address fields.
 */
package com.mitetix.model

import androidx.annotation.Keep

/**
 * Only responseCode and responseMessage are non-null, so every other field needs null handling.
 */
@Keep
data class EkycResult(
    val responseCode: String,
    val responseMessage: String,
    val authFlag: String?,
    val name: String?,
    val addressLine1: String?,
    val addressLine2: String?,
    val addressLine3: String?,
    val city: String?,
    val district: String?,
    val state: String?,
    val pinCode: String?,
    val transactionId: String?,
    val gender: String?,
    val dob: String?,
    val photo: String?,
    val email: String?
)
