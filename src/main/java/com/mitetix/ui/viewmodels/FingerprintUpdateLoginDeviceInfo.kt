package com.mitetix.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import com.mitetix.dashboard.model.UpdateLoginInfoResponse
import com.mitetix.net.NetworkResult
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FringerprintViewModel.doUpdateLoginDeviceInfo(data: MutableLiveData<NetworkResult<Response<UpdateLoginInfoResponse>>>, isEnabled: Boolean) {
    // Network work runs on Dispatchers.IO, and postValue below delivers the result to observers on
    // the main thread.
    val response = withContext(Dispatchers.IO) { repository.doUpdateLoginDeviceInfo(isEnabled) }
    data.postValue(response)
}
