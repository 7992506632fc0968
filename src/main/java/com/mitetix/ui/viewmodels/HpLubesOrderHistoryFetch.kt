/*
 * Asks the view model's repository for the lubes order history and posts that result unchanged to
 * the given LiveData; postValue lets this run from a background coroutine.
 */
package com.mitetix.ui.viewmodels

import com.mitetix.ui.repos.doLubesOrderHistory
import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.getLubesOrderHistory.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

class HpLubesOrderHistoryFetch(private val resultLiveData: MutableLiveData<Result2<Response<List<Data>>>>,
                               private val viewModel: HpLubesViewModel) {

    suspend fun fetch() {
        resultLiveData.postValue(viewModel.repository.doLubesOrderHistory())
    }

}
