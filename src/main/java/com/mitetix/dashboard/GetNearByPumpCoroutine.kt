/*
 * Looks up nearby pumps or distributors for a pin code, name, distance range and page through the
 * repository, then posts the wrapped data to the given LiveData.
 */
package com.mitetix.dashboard

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.nearYouPetrolPumps.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

suspend fun HomeViewModel.getNearByPumpCoroutine(
    observePumpDetailsLiveData: MutableLiveData<Result2<Response<Data>>>,
    pinCode: String,
    distributorName: String,
    minDistance: Int,
    maxDistance: Int,
    pageNumber: Int,
    isPetrolPump: Boolean
) {
    // All six arguments pass through unchanged and in order.
    val nearByPumps = repository.getNearByPumpDistrbutorPincodeE20(
        pinCode,
        distributorName,
        minDistance,
        maxDistance,
        pageNumber,
        isPetrolPump
    )
    observePumpDetailsLiveData.postValue(nearByPumps)
}
