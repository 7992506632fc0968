/*
 * Fetches a vehicle list from the view model's repository with two strings passed in the same
 * order, then posts the result to a LiveData. The class captures these arguments so the fetch can
 * run as a CoroutineScope block, and each invoke repeats the fetch.
 */
package com.mitetix.fastlane.viewmodel

import androidx.lifecycle.MutableLiveData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import com.mitetix.modelLiveData.regiserUser.model.fastlane.VehicleListModel
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

internal suspend fun fetchVehicleListContinuation(
    result: MutableLiveData<Result2<Response<List<VehicleListModel>>>>,
    viewModel: FastlaneViewModel,
    firstArg: String,
    secondArg: String
) {
    // postValue may be called off the main thread; observers receive the value later on it, and of
    // several rapid posts only the last is delivered.
    result.postValue(
        viewModel.repository.doFastlaneGetVehicleList(
            firstArg, secondArg
        )
    )
}

/**
 * The launch block FastlaneViewModel starts; completion is the unused continuation slot of its
 * constructor.
 */
class FetchVehicleListContinuation(
    private val result: MutableLiveData<Result2<Response<List<VehicleListModel>>>>,
    private val viewModel: FastlaneViewModel,
    private val firstArg: String,
    private val secondArg: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fetchVehicleListContinuation(result, viewModel, firstArg, secondArg)
    }
}
