/*
 * Requests a vehicle's FASTag balance by vehicle number, with caller id, IP and user agent.
 */
package com.mitetix.modelLiveData.regiserUser.model.getFastagBalance

import androidx.annotation.Keep

@Keep
data class FastagBalanceGetRequest(
    val useragent: String,
    val userid: String,
    val userip: String,
    val vehicleNumber: String
)
