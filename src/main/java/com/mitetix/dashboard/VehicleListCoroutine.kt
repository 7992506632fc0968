/*
 * Loads the vehicle list from the repository and posts its wrapped result to the passed LiveData;
 * a thrown error skips the post.
 */
package com.mitetix.dashboard

import androidx.lifecycle.MutableLiveData
import com.mitetix.fragments.bookslot.response.vehicleSettingsResponse.DataVehicleSetting
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

suspend fun HomeViewModel.vehicleListCoroutine(observeLiveData: MutableLiveData<Result2<Response<DataVehicleSetting>>>) {
    val vehicleList = repository.getVehicleList()
    observeLiveData.postValue(vehicleList)
}
