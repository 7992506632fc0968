/*
 * Wraps the distributor lookup reply: its Data records alongside a success flag, status code and
 * message.
 */
package com.mitetix.modelLiveData.regiserUser.model.walletLpg.getDistributor

import androidx.annotation.Keep

@Keep
data class DistributorDdmsByDistrictResponse(
    val data: List<Data>,
    val message: String,
    val method_Name: String,
    val model_State: Any,
    val status_Code: Int,
    val success: Boolean
)
