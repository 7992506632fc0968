/*
 * Submits a complaint through the view model's repository from within a coroutine and posts the
 * result, whatever its type, to the given LiveData.
 */
package com.mitetix.dashboard

import androidx.lifecycle.MutableLiveData
import com.mitetix.net.Result2

class SubmitComplaintCoroutine(
    private val firstInt: Int,
    private val liveData: MutableLiveData<Result2<*>>,
    private val viewModel: HomeViewModel,
    private val firstString: String,
    private val secondString: String,
    private val thirdString: String
) {
    suspend operator fun invoke() {
        val repository = viewModel.repository
        // The repository switches to Dispatchers.IO itself
        repository.doSubmitComplaint(
            firstString,
            firstInt,
            thirdString,
            secondString
        ).let {
            liveData.postValue(it)
        }
    }
}
