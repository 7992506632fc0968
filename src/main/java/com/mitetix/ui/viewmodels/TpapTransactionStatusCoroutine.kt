/*
 * Runs the repository's transaction-status check on the IO dispatcher with the same six
 * identifiers as the dispute check, then posts the resulting Result2 to the given LiveData.
 */
package com.mitetix.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.UpiCheckTransactionDisputeResponse
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun tpapTransactionStatusCoroutine(
    result: MutableLiveData<Result2<Response<UpiCheckTransactionDisputeResponse>>>,
    viewModel: TpapViewModel,
    utr: String,
    amount: String,
    vpa: String,
    bankAccId: String,
    invoiceId: String,
    fuelId: String
) {
    val data = withContext(Dispatchers.IO) {
        viewModel.repository.doCheckTransactionTransactionStatus(utr, amount, vpa, bankAccId, invoiceId, fuelId)
    }
    // Only the final value is posted, and no loading value is sent before the call.
    result.postValue(data)
}
