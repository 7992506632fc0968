/*
 * Server reply for completing a redemption, with status code, success flag, message and a list of
 * Data records.
 */
package com.mitetix.modelLiveData.regiserUser.model.completePaybackPointRedeemption

import androidx.annotation.Keep

@Keep
data class CmpltPaybackPointRedeemPesponse(
    val data: List<Data>,
    val message: String,
    val method_Name: String,
    val model_State: Any,
    val status_Code: Int,
    val success: Boolean
)
