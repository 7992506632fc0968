/*
 * Mutable LPG open-booking payment request where every property is a var; the consumer, query,
 * amount, dealer, receiver and mobile fields accept null, while the payment details and user agent
 * and IP do not.
 */
package com.mitetix.modelLiveData.regiserUser.model.lpOpenBookingPaymentModel

import androidx.annotation.Keep

@Keep
data class LPGOpenBookingPaymentRequestModel(
    var uniqueConsumerId: String?,
    var queryRefNo: String?,
    var amount: String?,
    var paymentDate: String,
    var paymentMode: String,
    var paymentTransactionRefNo: String,
    var dealerCode: String?,
    var receivePayment_UserId: String?,
    var paymentStatus: String,
    var transaction_Mode: String,
    var mobile_No: String?,
    var payment_Type: String,
    var useragent: String,
    var userip: String
)
