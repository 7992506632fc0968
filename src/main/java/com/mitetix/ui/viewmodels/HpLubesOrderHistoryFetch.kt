package com.mitetix.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.getLubesOrderHistory.Data
import com.mitetix.net.NetworkResult
import com.mitetix.net.response.Response

class HpLubesOrderHistoryFetch(private val resultLiveData: MutableLiveData<NetworkResult<Response<List<Data>>>>,
                               private val viewModel: HpLubesViewModel) {

    /**
     * postValue lets this run off the main thread. Observers receive the result later, never
     * during this call.
     */
    suspend fun fetch() {
        resultLiveData.postValue(viewModel.repository.doLubesOrderHistory())
    }

}
