/*
 * Pairs a VPA with its provider details, all required non-null strings.
 */
package com.mitetix.model.icici_upi

data class UpiProviderInfoWithVpa(
    val vpaId: String,
    val providerInn: String,
    val providerId: String,
    val providerName: String
)
