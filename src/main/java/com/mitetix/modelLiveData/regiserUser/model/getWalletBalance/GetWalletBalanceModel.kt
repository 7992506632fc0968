/*
 * Wraps wallet records with status and message; unlike the state reply, model_State is declared
 * non-null.
 */
package com.mitetix.modelLiveData.regiserUser.model.getWalletBalance

import androidx.annotation.Keep

@Keep
data class GetWalletBalanceModel(
    val data: List<Data>,
    val message: String,
    val method_Name: String,
    val status_Code: Int,
    val success: Boolean,
    val model_State: Any
)
