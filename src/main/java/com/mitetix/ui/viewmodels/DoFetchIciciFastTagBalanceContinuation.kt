/*
 * Fetches the ICICI FASTag balance for a mobile number through the repository and posts the result
 * to LiveData the caller owns.
 */
package com.mitetix.ui.viewmodels

import com.mitetix.ui.repos.doFetchICICIFastTagBalance
import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.getFastagBalance.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

/**
 * Returns nothing; callers read the balance from resultLiveData.
 */
suspend fun FasttagViewModel.doFetchIciciFastTagBalanceContinuation(
    resultLiveData: MutableLiveData<Result2<Response<Data>>>,
    mobile: String
) {
    val result = repository.doFetchICICIFastTagBalance(mobile)
    resultLiveData.postValue(result)
}
