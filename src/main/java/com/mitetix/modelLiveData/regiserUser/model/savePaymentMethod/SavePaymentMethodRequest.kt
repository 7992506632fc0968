/*
 * Request body for saving a user's payment method statuses: one Int status per method, each
 * defaulting to 0, plus the user's mobile or ID, user agent and IP.
 */
package com.mitetix.modelLiveData.regiserUser.model.savePaymentMethod

import androidx.annotation.Keep

@Keep
data class SavePaymentMethodRequest(
    var creditcard_status: Int = 0,
    var debitcard_status: Int = 0,
    var netbanking_status: Int = 0,
    var payback_status: Int = 0,
    var paytm_status: Int = 0,
    var upI_status: Int = 0,
    val user_mobile_or_userid: String,
    val useragent: String,
    val userip: String,
    var wallet_status: Int = 0
)
