/*
 * Holds one LPG booking request: consumer, query, dealer, user and mobile identifiers, amount, and
 * payment details. The identifiers and amount may be null; payment date, mode, reference, status
 * and type, plus agent and IP, may not.
 */
package com.mitetix.modelLiveData.regiserUser.model.lpgBookNowModel

import androidx.annotation.Keep

@Keep
data class LPGBookNowRequestModel(
    var uniqueConsumerId: String?,
    var queryRefNo: String?,
    var amount: String?,
    var paymentDate: String,
    var paymentMode: String,
    var paymentTransactionRefNo: String,
    var dealerCode: String?,
    var refill_Order_UserId: String?,
    var paymentStatus: String,
    var transaction_Mode: String,
    var mobile_No: String?,
    var payment_Type: String,
    var useragent: String,
    var userip: String,
)
