/*
 * Books a connection surrender for a consumer with a reason code and remarks, then posts the
 * repository's result to the LiveData.
 */
package com.mitetix.suvidha.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mitetix.net.Result2

internal suspend fun surrenderConnectionSuvidhaBooking(liveData: MutableLiveData<Result2<Any>>, viewModel: SuvidhaViewModel, reasonCode: String, remarks: String, uniqueConsumerId: String) {
    val repository = viewModel.repository
    // The consumer id moves to the first argument here.
    liveData.postValue(repository.surrenderConnectionBooking(uniqueConsumerId, reasonCode, remarks))
}
