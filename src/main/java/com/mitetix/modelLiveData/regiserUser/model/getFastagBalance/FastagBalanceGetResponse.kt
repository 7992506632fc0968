/*
 * FASTag balance reply envelope: status code, success flag and message around one Data record, not
 * a list.
 */
package com.mitetix.modelLiveData.regiserUser.model.getFastagBalance

import androidx.annotation.Keep

@Keep
data class FastagBalanceGetResponse(
    val data: Data,
    val message: String,
    val method_Name: String,
    val model_State: Any?,
    val status_Code: Int,
    val success: Boolean
)
