/*
 * Submits a vehicle registration through the view model's repository, passing both strings in
 * order, and posts the returned result into the LiveData.
 */
package com.mitetix.fastlane.viewmodel

import androidx.lifecycle.MutableLiveData

import com.mitetix.modelLiveData.regiserUser.model.fastlane.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

internal suspend fun vehicleRegistrationContinuation(
    result: MutableLiveData<Result2<Response<List<Data>>>>,
    viewModel: FastlaneViewModel,
    firstArg: String,
    secondArg: String
) {
    result.postValue(
        viewModel.repository.doFastlaneVehicleRegistration(
            firstArg, secondArg
        )
    )
}
