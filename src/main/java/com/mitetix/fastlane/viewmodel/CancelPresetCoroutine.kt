/*
 * Runs the repository's preset cancellation for a vehicle number in the caller's coroutine and
 * posts its Result2 to the given LiveData, which delivers it on the main thread.
 */
package com.mitetix.fastlane.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.fastlane.CancelVehicleModel
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

suspend fun FastlaneViewModel.cancelPresetCoroutine(
    resultLiveData: MutableLiveData<Result2<Response<List<CancelVehicleModel>>>>,
    vehicleNo: String
) {
    repository.run {
        resultLiveData.postValue(
            doFastlaneCancelPreset(vehicleNo)
        )
    }
}
