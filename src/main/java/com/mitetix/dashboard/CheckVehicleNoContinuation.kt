/*
 * Checks a vehicle number through the repository off the main thread and hands the resulting
 * Result2 to the given LiveData, whether it is a success or an error.
 */
package com.mitetix.dashboard

import androidx.lifecycle.MutableLiveData
import com.mitetix.fragments.bookslot.VehicleVerificationResponse
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun checkVehicleNoContinuation(
    resultLiveData: MutableLiveData<Result2<Response<VehicleVerificationResponse>>>,
    viewModel: HomeViewModel,
    vehicleNo: String
) {
    val result = withContext(Dispatchers.IO) {
        viewModel.repository.checkToVehicleNumber(vehicleNo)
    }
    resultLiveData.postValue(result)
}
