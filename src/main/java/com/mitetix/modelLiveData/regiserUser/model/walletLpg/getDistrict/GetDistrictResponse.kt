/*
 * Wraps a district lookup reply: the district list in data, plus a status code, success flag and
 * message.
 */
package com.mitetix.modelLiveData.regiserUser.model.walletLpg.getDistrict

import androidx.annotation.Keep

@Keep
data class GetDistrictResponse(
    val data: List<Data>,
    val message: String,
    val method_Name: String,
    val model_State: Any,
    val status_Code: Int,
    val success: Boolean
)
