/*
 * Fetches nearby tap-and-pay locations from the repository and posts the result to the supplied
 * LiveData for observers.
 */
package com.mitetix.dashboard

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.nearYouPetrolPumps.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

/**
 * The repository takes the page arguments before the coordinates.
 */
private suspend fun nearTapNPayCall(resultLiveData: MutableLiveData<Result2<Response<Data?>>>, viewModel: HomeViewModel, latitude: String, longitude: String, pageNumber: Int, pageSize: Int, distance: Int, fuleType: String) =
    resultLiveData.postValue(viewModel.repository.doGetNearTapNPay(pageNumber, pageSize, latitude, longitude, distance,fuleType))
