/*
 * Sends a vehicle tag mapping request through the view model's repository with three strings in
 * their given order and posts the result into a LiveData. VehicleTagMappingContinuation holds
 * those arguments so the request can be launched as a CoroutineScope block, and each invoke issues
 * one request.
 */
package com.mitetix.fastlane.viewmodel

import androidx.lifecycle.MutableLiveData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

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
    // If the repository call throws, nothing is posted and the exception propagates to the caller.
    result.postValue(
        viewModel.repository.doFastlaneVehicleTagMapping(
            firstArg, secondArg, thirdArg
        )
    )
}

/**
 * The launch block FastlaneViewModel starts; completion is the unused continuation slot of its
 * constructor.
 */
class VehicleTagMappingContinuation(
    private val result: MutableLiveData<Result2<Response<List<VehicleTagModel>>>>,
    private val viewModel: FastlaneViewModel,
    private val firstArg: String,
    private val secondArg: String,
    private val thirdArg: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vehicleTagMappingContinuation(result, viewModel, firstArg, secondArg, thirdArg)
    }
}
