/*
 * Carries login device settings with status and reason; the JSON key Login_Device_Info fills
 * loginDeviceInfo.
 */
package com.mitetix.dashboard.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetLoginInfoResponse(
    @SerializedName("Login_Device_Info") val loginDeviceInfo: LoginDeviceInfo,
    val status:Int,
    val reason :String

)
