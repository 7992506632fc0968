/*
 * Holds a set of UPI-related setting values, each kept as a string.
 */
package com.mitetix.model.appsetting

import androidx.annotation.Keep

/**
 * The last three properties are nullable and default to empty strings when the caller omits them.
 */
@Keep
data class UpiSetting(val upI_App_ID : String, val channel_Code: String, val apI_Key : String, val smS_Key : String, val vmN_Number: String,
                      val upI_Add_Money_VPA : String?="", val device_Binding_Count : String?="", val androidAppId : String?="")
