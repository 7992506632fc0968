/*
 * Loads complaint subjects through ComplaintSubjectsCoroutine using the view model's repository,
 * then posts the result to the given LiveData.
 */
package com.mitetix.dashboard

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.getComplaintSubject.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

/**
 * Handles fetching of Complaint Subjects.
 */
class ComplaintSubjectsFetcher(
    /**
     * A [MutableLiveData] instance to post results to.
     */
    private val resultLiveData: MutableLiveData<Result2<Response<List<Data>>>>,
    private val viewModel: HomeViewModel,
) {
    suspend fun fetch() {
        // The loaded result is cast unchecked to the LiveData's type. postValue lets fetch run off
        // the main thread.
        @Suppress("UNCHECKED_CAST")
        resultLiveData.postValue(ComplaintSubjectsCoroutine(viewModel.homeRepository).load() as Result2<Response<List<Data>>>)
    }
}
