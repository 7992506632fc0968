/*
 * Sends the given answer list to the save call of the view model's repository. It then posts the
 * returned Result2 to the given LiveData, using postValue, which may be called from any thread.
 */
package com.mitetix.paybyqr.feedback

import androidx.lifecycle.MutableLiveData
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.paybyqr.feedback.model.CustomerFeedbackDetail
import com.mitetix.paybyqr.feedback.model.FeedBackResponseData

class SaveFeedbackCoroutine(
    private val liveData: MutableLiveData<Result2<Response<List<FeedBackResponseData>>>>,
    private val repository: FeedbackViewModel,
    private val details: List<CustomerFeedbackDetail>
) {
    suspend fun invokeSuspend() {
        // The repository call switches to Dispatchers.IO itself
        val mLiveData = repository.repository.doSaveCustomerFeedback(details)
        liveData.postValue(mLiveData)
    }
}
