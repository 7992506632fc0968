/*
 * Holds version-update rules, app link, minimum recharge and paycode amounts, coin conversion
 * factors, feature flags and payment client ids.
 */
package com.mitetix.model.appsetting

import androidx.annotation.Keep

/**
 * Enabled flags are typed as strings, and forceUpdate as an Int.
 */
@Keep
data class InitializeAppSetting(
    val minimumversion: String,
    val forceUpdate: Int,
    val appurl: String,
    val minimum_Recharge_Amount: Double,
    val minimum_Paycode_Amount: Double,
    val paybackCalculation: Double,
    val isNIAEnabled: String,
    val isUPIEnabled: String?,
    val happyCoinsCalculation: Double,
    val lubeHappyCoinConversion: String?,
    val is_VoicePaymentEnabled: String?,
    val happyCoinsZillionConversion: Int?,
    val juspay_Client_Id: String? = "",
    val juspay_Merchant_Id: String? = "",
)
