/*
 * Loads the list of portability reasons for a token, segment and id on the IO dispatcher and posts
 * that list to the given LiveData.
 */
package com.mitetix.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.getPortabilityReasonLpg.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.mitetix.ui.repos.doGetPortReason

/**
 * The LiveData parameter spells out the imported Data type in full, so both names refer to the
 * same class.
 */
suspend fun portReasonCoroutine(
        currentCustomer: MutableLiveData<Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.getPortabilityReasonLpg.Data>>>>,
        fASTagViewModel: LPGViewModel, token: String, segment: String, id: String
    ) {
        currentCustomer.postValue(withContext(Dispatchers.IO) {
            fASTagViewModel.repository.doGetPortReason(token, segment, id)
        })
    }
