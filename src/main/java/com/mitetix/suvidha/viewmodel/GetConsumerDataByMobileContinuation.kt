/*
 * Looks up consumer data by mobile number through the view model's repository and posts the
 * returned result into the given LiveData.
 */
package com.mitetix.suvidha.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mitetix.net.Result2
import com.mitetix.net.response.ConsumerData

internal suspend fun getConsumerDataByMobile(liveData: MutableLiveData<Result2<ConsumerData>>, viewModel: SuvidhaViewModel, mobileNumber: String) {
    val repository = viewModel.repository
    liveData.postValue(repository.getConsumerDataByMobile(mobileNumber))
}
