/*
 * Requests the presented-call result for one order and transaction type through the view model's
 * repository on the IO dispatcher. It then posts the returned result, success or error, to the
 * single-shot live event for observers.
 */
package com.mitetix.paybyqr

import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DoPaytmPgRequestPresentedCall(
    private val liveData: SingleLiveEvent<Result2<Response<List<Data>>>>,
    private val model: PaymentsViewModel,
    private val orderId: String,
    private val transactionFor: String
) {
    suspend fun invoke() {
        val repo = model.repository
        liveData.postValue(withContext(Dispatchers.IO){ repo.doPaytmPgRequestPresentedCall(orderId, transactionFor) })
    }
}
