/*
 * Requests customer and distributor details through the repository with no arguments, off the main
 * thread, and posts the result to the LiveData.
 */
package com.mitetix.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.mitetix.ui.repos.doGetCustomerAndDistributorDetails

class LPGCustomerDistributorDetailsCoroutine(
    private val liveData: MutableLiveData<Result2<Response<com.mitetix.modelLiveData.regiserUser.model.getConsumerDataFrmMob.Data>?>>,
    private val viewModel: LPGViewModel
) {

    suspend fun execute() {
        // Unlike the other coroutines here, this LiveData declares its Response type as nullable,
        // so code reading it must allow for a null Response.
        liveData.postValue(withContext(Dispatchers.IO) {
            viewModel.repository.doGetCustomerAndDistributorDetails()
        })
    }
}
