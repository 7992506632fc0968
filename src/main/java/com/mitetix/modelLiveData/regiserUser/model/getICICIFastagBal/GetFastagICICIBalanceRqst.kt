/*
 * Asks for a FASTag balance by vehicle number, with user id, IP and agent.
 */
package com.mitetix.modelLiveData.regiserUser.model.getICICIFastagBal

import androidx.annotation.Keep

@Keep

data class GetFastagICICIBalanceRqst(
    val useragent: String,
    val userid: String,
    val userip: String,
    val vehicleNumber: String
)
