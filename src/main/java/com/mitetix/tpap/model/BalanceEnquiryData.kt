/*
 * Immutable record of a VPA name, its balance text and a checked flag.
 */
package com.mitetix.tpap.model

data class BalanceEnquiryData (
    val vpaName: String,
    val checkBalance: String,
    val isVpaChecked: Boolean,
)
