/*
 * Runs the Paytm payment status call on the IO dispatcher and posts the result into a
 * SingleLiveEvent for the observer. Callers launch it from a coroutine and observe the event.
 */
package com.mitetix.addmoney

import com.mitetix.modelLiveData.regiserUser.model.PaytmPaymentStatusResponse
import com.mitetix.dashboard.doPaytmPaymentStatusCall
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadPaytmPaymentStatus(
    liveData: SingleLiveEvent<Result2<Response<MutableList<PaytmPaymentStatusResponse>>>>,
    model: AddMoneyViewModel,
    rawTransactionId: String,
    transactionFor: String,
    orderId: String,
    paymentMethod: String
) {
    val repository = model.repository
    val result = withContext(Dispatchers.IO) {
        repository.doPaytmPaymentStatusCall(rawTransactionId, transactionFor, orderId, paymentMethod)
    }
    // The repository result is cast to the list type the observer expects; a mismatched generic
    // type would surface only when the data is read.
    liveData.postValue(result as Result2<Response<MutableList<PaytmPaymentStatusResponse>>>)
}
