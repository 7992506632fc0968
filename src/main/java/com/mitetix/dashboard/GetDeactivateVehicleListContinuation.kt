/*
 * Loads the deactivated vehicle list for one vehicle ID on the IO dispatcher and posts the result
 * into the caller's LiveData for main-thread observers.
 */
package com.mitetix.dashboard

import androidx.lifecycle.MutableLiveData
import com.mitetix.fragments.bookslot.response.deactivatevehicle.DataVehicleResponseList
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeViewModel.fetchDeactivateVehicleListInto(
    result: MutableLiveData<Result2<Response<DataVehicleResponseList>>>, vehicleId: String
) {
    result.postValue(withContext(Dispatchers.IO) { repository.getDeactivateVehicleList(vehicleId) })
}
