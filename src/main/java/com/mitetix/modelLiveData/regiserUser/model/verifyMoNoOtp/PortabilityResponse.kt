/*
 * Response envelope for a portability call, with a single data object plus a message, status code
 * and success flag; data is the Data type imported from the getDestinationDistributorlpg package,
 * not this package's Data.
 */
package com.mitetix.modelLiveData.regiserUser.model.verifyMoNoOtp

import androidx.annotation.Keep
import com.mitetix.modelLiveData.regiserUser.model.getDestinationDistributorlpg.Data

@Keep
data class PortabilityResponse(
    val data: Data,
    val message: String,
    val method_Name: String,
    val model_State: Any?,
    val status_Code: Int,
    val success: Boolean
)
