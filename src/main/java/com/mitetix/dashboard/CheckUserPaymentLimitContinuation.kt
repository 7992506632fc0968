package com.mitetix.dashboard

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.getLimitCompare.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

/**
 * Posts the limit-check result with postValue, so it can run off the main thread. Rapid posts may
 * coalesce to the last one.
 */
suspend fun HomeViewModel.checkUserPaymentLimit(
    mutableLiveData: MutableLiveData<Result2<Response<List<Data>>>>,
    viewModel: HomeViewModel,
    customerIdValue: Int,
    number: String
) {
    val result = viewModel.repository.doCheckUserPaymentLimit(customerIdValue, number)
    @Suppress("UNCHECKED_CAST")
    mutableLiveData.postValue(result as Result2<Response<List<Data>>>)
}
