/*
 * Holds UPI and messaging configuration values that Gson reads from JSON keys whose casing differs
 * from the Kotlin property names.
 */
package com.mitetix.credentials

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Missing keys keep the defaults; deviceBindingCount is a String defaulting to "0".
 */
@Keep
data class UpiCredentials(
    @field:SerializedName("upI_App_ID")
    var upiAppId: String = "",
    @field:SerializedName("channel_Code")
    var channelCode: String = "",
    @field:SerializedName("apI_Key")
    var apiKey: String = "",
    @field:SerializedName("smS_Key")
    var smsKey: String = "",
    @field:SerializedName("vmN_Number")
    var vmnNumber: String = "",
    @field:SerializedName("upI_Add_Money_VPA")
    var upiAddMoneyVpa: String = "",
    @field:SerializedName("device_Binding_Count")
    var deviceBindingCount: String = "0"
)
