/*
 * Request fields for one order's details: mobile number, order id and caller identity.
 */
package com.mitetix.modelLiveData.regiserUser.model.getLubesOrderDetails

import androidx.annotation.Keep

@Keep
data class LubesOrderDetailsRqst(
    val mobile_No: Long,
    val order_Id: Int,
    val useragent: String,
    val userid: String,
    val userip: String
)
