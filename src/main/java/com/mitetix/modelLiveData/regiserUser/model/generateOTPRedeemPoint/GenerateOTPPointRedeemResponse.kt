/*
 * Redeem-point OTP reply holding Data entries with status fields; model_State is typed Any, so
 * readers must cast it.
 */
package com.mitetix.modelLiveData.regiserUser.model.generateOTPRedeemPoint

import androidx.annotation.Keep

@Keep
data class GenerateOTPPointRedeemResponse(
    val data: List<Data>,
    val message: String,
    val method_Name: String,
    val model_State: Any,
    val status_Code: Int,
    val success: Boolean
)
