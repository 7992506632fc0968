/*
 * Looks up a status by request ID through the LPGViewModel's repository on the IO dispatcher and
 * posts the result to the given LiveData.
 */
package com.mitetix.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.getStatusLpg.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.mitetix.ui.repos.doGetStatus

suspend fun getStatusCoroutine(
        currentCustomer: MutableLiveData<Result2<Response<Data>>>,
        fASTagViewModel: LPGViewModel, requestID: String
    ) {
        // postValue can be called from any thread, unlike setValue.
        currentCustomer.postValue(withContext(Dispatchers.IO) {
            fASTagViewModel.repository.doGetStatus(requestID)
        })
    }
