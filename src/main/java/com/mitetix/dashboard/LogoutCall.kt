/*
 * Performs logout through the repository on the IO dispatcher and posts its result to the given
 * LiveData; nothing else is done with the result here.
 */
package com.mitetix.dashboard

import androidx.lifecycle.MutableLiveData
import com.mitetix.dashboard.model.GetLoginInfoResponse
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun logoutCall(
    resultLiveData: MutableLiveData<Result2<Response<GetLoginInfoResponse>>>,
    viewModel: HomeViewModel
) {
    val result = withContext(Dispatchers.IO) {
        viewModel.repository.doLogout()
    }
    resultLiveData.postValue(result)
}
