/*
 * Runs the repository's nearby-pumps lookup and posts its result to the given LiveData, which
 * delivers it to observers on the main thread.
 */
package com.mitetix.dashboard

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.nearYouPetrolPumps.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

/**
 * Arguments reach the repository with offOnValue placed before fuelType.
 */
private suspend fun nearByPumpsCall(
    resultLiveData: MutableLiveData<Result2<Response<Data?>>>,
    viewModel: HomeViewModel,
    latitude: String,
    longitude: String,
    pageNumber: Int,
    pageSize: Int,
    distance: Int,
    fuelType: String,
    offOnValue: Boolean,
) = resultLiveData.postValue(viewModel.repository.doGetNearByPumpsCall(latitude, longitude, pageNumber, pageSize, distance, offOnValue, fuelType))
