/*
 * Fetches the payback balance on the IO dispatcher and posts the result, which carries a list of
 * balance data, to the given LiveData.
 */
package com.mitetix.dashboard

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.getWalletBalance.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun paybackBalanceContinuation(
    resultLiveData: MutableLiveData<Result2<Response<List<Data>>>>,
    viewModel: HomeViewModel
) {
    val result = withContext(Dispatchers.IO) {
        viewModel.repository.doGetUserPaybackBalance()
    }
    resultLiveData.postValue(result)
}
