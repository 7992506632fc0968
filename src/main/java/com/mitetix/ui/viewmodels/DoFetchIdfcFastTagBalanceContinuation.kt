/*
 * Fetches the IDFC FASTag balance for a mobile number and posts it to LiveData the caller owns.
 */
package com.mitetix.ui.viewmodels

import com.mitetix.ui.repos.doFetchIDFCFastTagBalance
import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.getFastagBalance.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

suspend fun FasttagViewModel.doFetchIdfcFastTagBalanceContinuation(
    resultLiveData: MutableLiveData<Result2<Response<Data>>>,
    mobile: String
) {
    val result = repository.doFetchIDFCFastTagBalance(mobile)
    // If two values are posted before the main thread runs, observers see only the latest.
    resultLiveData.postValue(result)
}
