/*
 * Mutable account entry with list position, checked flag, reference, va, IFSC, provider, number,
 * name and an optional SDK Accounts object; every field has a default, so it can be built empty.
 */
package com.mitetix.tpap.model

import androidx.annotation.Keep
import com.cyralia.ultrasdk.Models.Accounts

@Keep
data class UpiAccountDetails(
    var position: Int = 0,
    var isChecked: Boolean = false,
    var accRefNumber: String = "",
    var va: String = "",
    var ifsc: String = "",
    var accountProvider: String = "",
    var accountNO: String = "",
    var providerId: String = "",
    var bankImage: Int = 0,
    var name: String = "",
    var selectedAccount: Accounts? = null
)
