/*
 * Asks the repository for a Paytm order's status by order id, amount and transactionFor, and posts
 * the list result to an event holder.
 */
package com.mitetix.paybyqr

import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.SingleLiveEvent

internal suspend fun PaymentsViewModel.paytmPaymentStatus(
    sourceRequest: SingleLiveEvent<Result2<Response<List<Data>>>>,
    orderId: String,
    amount: String,
    transactionFor:String
) {
    sourceRequest.postValue(repository.doPaytmPaymentStatusCall(orderId,amount,transactionFor))
}
