/*
 * Asks the repository for consumer data, with no arguments, and posts the result to the caller's
 * LiveData. The receiver is unused, and the viewModel argument does the work.
 */
package com.mitetix.dashboard

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.getlpgconsumerDetails.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

suspend fun HomeViewModel.consumerDataFromMobileNumber(
    mutableLiveData: MutableLiveData<Result2<Response<Data>>>,
    viewModel: HomeViewModel
) {
    val result = viewModel.repository.doConsumerDataFromMobileNumber()
    @Suppress("UNCHECKED_CAST")
    mutableLiveData.postValue(result as Result2<Response<Data>>)
}
