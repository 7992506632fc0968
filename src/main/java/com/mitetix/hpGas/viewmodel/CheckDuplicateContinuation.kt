/*
 * Runs the duplicate check through the view model's repository and posts the result into the given
 * LiveData, where observers pick it up instead of receiving a return value.
 */
package com.mitetix.hpGas.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mitetix.model.apu.CheckDuplicateApiResponse
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.ui.repos.checkDuplicateRequest

suspend fun checkDuplicateContinuation(
    liveData: MutableLiveData<Result2<Response<CheckDuplicateApiResponse>>>,
    viewModel: PersonalDetailViewModel,
    customerInfo: String,
    customerCode: String
) {
    // The repository switches to Dispatchers.IO for the request
    val result = viewModel.repository.checkDuplicateRequest(customerInfo, customerCode)
    // postValue may be called from any thread and delivers on the main thread, so this works
    // whatever dispatcher the caller uses.
    liveData.postValue(result)
}
