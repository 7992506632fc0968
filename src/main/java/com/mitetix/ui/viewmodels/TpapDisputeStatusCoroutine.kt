/*
 * Queries the dispute status of one transaction through the repository, passing all six
 * identifiers unchanged on the IO dispatcher, then posts the Result2 to the LiveData.
 */
package com.mitetix.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.UpiCheckDispute
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun tpapDisputeStatusCoroutine(
    result: MutableLiveData<Result2<Response<UpiCheckDispute>>>,
    viewModel: TpapViewModel,
    utr: String,
    amount: String,
    vpa: String,
    bankAccId: String,
    invoiceId: String,
    fuelId: String
) {
    // The arguments keep the same order as this function's parameters.
    val data = withContext(Dispatchers.IO) {
        viewModel.repository.doCheckTransactionDisputeStatus(utr, amount, vpa, bankAccId, invoiceId, fuelId)
    }
    result.postValue(data)
}
