/*
 * Books safe custody for a consumer with a reason code and remarks, then posts the repository's
 * result to the LiveData.
 */
package com.mitetix.suvidha.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mitetix.net.Result2

internal suspend fun safeCustodySuvidhaBooking(liveData: MutableLiveData<Result2<Any>>, viewModel: SuvidhaViewModel, reasonCode: String, remarks: String, uniqueConsumerId: String) {
    val repository = viewModel.repository
    // The repository takes the consumer id first, unlike this function's parameter order.
    liveData.postValue(repository.safeCustodyBooking(uniqueConsumerId, reasonCode, remarks))
}
