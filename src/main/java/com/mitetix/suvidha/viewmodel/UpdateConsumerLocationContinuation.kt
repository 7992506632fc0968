/*
 * Sends a consumer's latitude and longitude, both as strings, to the repository for a location
 * update and posts its result to the LiveData.
 */
package com.mitetix.suvidha.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mitetix.net.Result2

internal suspend fun updateConsumerLocation(liveData: MutableLiveData<Result2<Any>>, viewModel: SuvidhaViewModel, latitude: String, longitude: String, consumerId: String) {
    val repository = viewModel.repository
    liveData.postValue(repository.updateConsumerLocation(latitude, longitude, consumerId))
}
