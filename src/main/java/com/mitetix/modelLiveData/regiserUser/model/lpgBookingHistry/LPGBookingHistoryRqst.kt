/*
 * Refill history request keyed by mobile number; the three optional fields default to null.
 */
package com.mitetix.modelLiveData.regiserUser.model.lpgBookingHistry

import androidx.annotation.Keep

@Keep
data class LPGBookingHistoryRqst(
    val mobile_No:Long,
    val useragent: String? = null,
    val userid: String? = null,
    val userip: String? =  null,
)
