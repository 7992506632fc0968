/*
 * Validates the lube customer: the repository check, which takes no arguments, runs on the IO
 * dispatcher, and its result is posted to the caller's LiveData for observers.
 */
package com.mitetix.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import com.mitetix.model.lubes.DataResponse
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.mitetix.ui.repos.doGetCustomerValidationLubes

suspend fun LPGViewModel.doValidateLubeCustomer(data: MutableLiveData<Result2<Response<DataResponse>>>) {
    val response = withContext(Dispatchers.IO) { repository.doGetCustomerValidationLubes() }
    data.postValue(response)
}
