/*
 * Runs the limit-versus-amount comparison for one merchant and transaction amount through the view
 * model's repository, then hands the unchanged result to the given live event.
 */
package com.mitetix.paybyqr

import com.mitetix.modelLiveData.regiserUser.model.getLimitCompare.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.SingleLiveEvent

class CompareLimitContinuation(
    private val liveData: SingleLiveEvent<Result2<Response<List<Data>>>>,
    private val viewModel: PaymentsViewModel,
    private val merchantId: String,
    private val transactionAmount: String
) {
    /**
     * Suspends until the repository call returns, so it must be called from inside a coroutine.
     */
    suspend fun run() {
        // the repository switches to the IO dispatcher itself
        val apiResult = viewModel.repository.doCompareLimitToTransactionAmount(
            merchantId,
            transactionAmount
        )
        liveData.postValue(apiResult)
    }
}
