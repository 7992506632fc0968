/*
 * Fetches the LPG transaction details for a customer and a transaction reference, and hands the
 * result to observers through a single-shot live event.
 */
package com.mitetix.paybyqr

import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.RefillDtls
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LpgTransactionFlow(
    private val resultLiveData: SingleLiveEvent<Result2<Response<List<RefillDtls>?>>>,
    private val viewModel: PaymentsViewModel,
    private val customerId: String,
    private val transactionRef: String
) {
    /**
     * Must be called from a coroutine. The repository call runs on the IO dispatcher, and its
     * result, success or error, is posted unchanged once it returns.
     */
    suspend fun execute() {
        val result = withContext(Dispatchers.IO) {
            viewModel.repository.doCCavenueTransactionDetailsForLPG(
                customerId,
                transactionRef
            )
        }
        resultLiveData.postValue(result)
    }
}
