/*
 * Fetches delivery addresses from the repository, with no arguments, on the IO dispatcher and
 * posts the Result2 list response to the supplied LiveData.
 */
package com.mitetix.ui.viewmodels

import com.mitetix.ui.repos.doGetCustomerDeliveryAddress
import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.lubes.myAddress.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun hpLubesDeliveryAddressCoroutine(
    result: MutableLiveData<Result2<Response<List<Data>>>>,
    viewModel: HpLubesViewModel
) {
    // The caller suspends here until the IO call finishes, and cancelling the caller's coroutine
    // also ends the wait.
    val data = withContext(Dispatchers.IO) {
        viewModel.repository.doGetCustomerDeliveryAddress()
    }
    result.postValue(data)
}
