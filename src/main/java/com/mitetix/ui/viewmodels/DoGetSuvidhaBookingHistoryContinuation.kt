/*
 * Loads the Suvidha booking history for a consumer ID and posts it to LiveData the caller owns.
 */
package com.mitetix.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import com.mitetix.net.Result2
import com.mitetix.suvidhaclub.model.suvidhahistorymodel.Response
import com.mitetix.ui.repos.doGetSuvidhaBookingHistory

suspend fun LPGViewModel.doGetSuvidhaBookingHistoryContinuation(
    resultLiveData: MutableLiveData<Result2<Response>>,
    consumerId: String
) {
    val result = repository.doGetSuvidhaBookingHistory(consumerId)
    // This cast is unchecked under erasure; only the static type changes.
    @Suppress("UNCHECKED_CAST")
    resultLiveData.postValue(result as Result2<Response>)
}
