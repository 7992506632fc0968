package com.mitetix.fastlane.viewmodel

import androidx.lifecycle.MutableLiveData

import com.mitetix.modelLiveData.regiserUser.model.fastlane.VehicleTagModel
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

internal suspend fun vehicleTagMappingContinuation(
    result: MutableLiveData<Result2<Response<List<VehicleTagModel>>>>,
    viewModel: FastlaneViewModel,
    firstArg: String,
    secondArg: String,
    thirdArg: String
) {
    // Posted only after the repository call returns; if it throws, nothing is posted and the
    // exception propagates.
    result.postValue(
        viewModel.repository.doFastlaneVehicleTagMapping(
            firstArg, secondArg, thirdArg
        )
    )
}
