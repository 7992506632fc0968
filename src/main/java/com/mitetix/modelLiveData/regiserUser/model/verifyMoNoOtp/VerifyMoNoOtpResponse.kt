/*
 * Response envelope whose data is a list of this package's Data entries, each holding a reason and
 * a status.
 */
package com.mitetix.modelLiveData.regiserUser.model.verifyMoNoOtp

import androidx.annotation.Keep

@Keep
data class VerifyMoNoOtpResponse(
    val `data`: List<Data>,
    val message: String,
    val method_Name: String,
    val model_State: Any?,
    val status_Code: Int,
    val success: Boolean
)
