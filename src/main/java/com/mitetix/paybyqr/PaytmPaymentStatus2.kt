/*
 * Asks for a Paytm order's status with an added payment method through the repository's second
 * status call, and posts one Data result rather than a list.
 */
package com.mitetix.paybyqr

import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.SingleLiveEvent

internal suspend fun PaymentsViewModel.paytmPaymentStatus2(
    sourceRequest: SingleLiveEvent<Result2<Response<Data>>>,
    orderId: String,
    amount: String,
    transactionFor:String,
    paymentMethod:String
) {
    sourceRequest.postValue(repository.doPaytmPaymentStatusCall2(orderId,amount,transactionFor,paymentMethod))
}
