/*
 * Fetches the aborted-request result for one order and transaction type from the view model's
 * repository, running the call on the IO dispatcher.
 */
package com.mitetix.paybyqr

import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DoPaytmPgRequestAbortedCall(
    private val liveData: SingleLiveEvent<Result2<Response<List<PayUAbort>>>>,
    private val model: PaymentsViewModel,
    private val orderId: String,
    private val transactionFor: String
) {
    suspend fun invoke() {
        val repo = model.repository
        // postValue works from any thread, so invoke can be called from any coroutine context.
        liveData.postValue(withContext(Dispatchers.IO){ repo.doPaytmPgRequestAbortedCall(orderId, transactionFor) })
    }
}
