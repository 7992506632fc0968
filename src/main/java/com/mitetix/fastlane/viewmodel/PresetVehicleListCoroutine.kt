/*
 * Fetches the repository's preset vehicle list in the caller's coroutine and posts its Result2 to
 * the given LiveData, which delivers it on the main thread.
 */
package com.mitetix.fastlane.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.fastlane.VehicleListModel
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

suspend fun FastlaneViewModel.presetVehicleListCoroutine(
    resultLiveData: MutableLiveData<Result2<Response<List<VehicleListModel>>>>
) {

    repository.run {
        resultLiveData.postValue(
            doFastlaneGetPresetVehicleList()
        )
    }
}
