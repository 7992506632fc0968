/*
 * Runs the repository's add-vehicle validation for a vehicle number in the caller's coroutine and
 * posts its Result2 to the given LiveData, which delivers it on the main thread.
 */
package com.mitetix.fastlane.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.fastlane.AddVehicleModel
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

suspend fun FastlaneViewModel.addVehicleValidationCoroutine(
    resultLiveData: MutableLiveData<Result2<Response<AddVehicleModel>>>,
    vehicleNo: String
) {
    repository.run {
        resultLiveData.postValue(
            doAddVehicleVehicleValidation(vehicleNo)
        )
    }
}
