/*
 * Fetches near-by distributor data for three integer arguments through the view model's repository
 * and posts the result to the given LiveData. invoke must be called from a coroutine.
 */
package com.mitetix.dashboard

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.nearYouLPGDistributor.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

class NearByDistributorCoroutine(
    private val liveData: MutableLiveData<Result2<Response<Data>>>,
    private val viewModel: HomeViewModel,
    private val firstInt: Int,
    private val secondInt: Int,
    private val thirdInt: Int
) {
    suspend operator fun invoke() {
        val repository = viewModel.repository
        // The repository switches to Dispatchers.IO itself
        repository.doGetNearByDistributor(
            firstInt,
            secondInt,
            thirdInt
        ).let {
            // Only the Result2 type is checked at runtime, because the generic arguments are
            // erased.
            @Suppress("UNCHECKED_CAST")
            liveData.postValue(it as Result2<Response<Data>>)
        }
    }
}
