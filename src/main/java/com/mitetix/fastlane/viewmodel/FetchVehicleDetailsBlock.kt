package com.mitetix.fastlane.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.fastlane.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

/**
 * The launch block the add-vehicle binding starts in the view model's scope: registers the vehicle
 * for Fastlane; completion is the unused continuation slot of its constructor.
 */
class FetchVehicleDetailsBlock(
    private val result: MutableLiveData<Result2<Response<List<Data>>>>,
    private val viewModel: FastlaneViewModel,
    private val vehicleNumber: String,
    private val fuelType: String,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        vehicleRegistrationContinuation(result, viewModel, vehicleNumber, fuelType)
    }
}
