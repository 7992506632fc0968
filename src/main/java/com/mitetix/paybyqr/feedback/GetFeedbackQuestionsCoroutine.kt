/*
 * Fetches the feedback questions through the view model's repository and posts the Result2 to the
 * given LiveData, using postValue, which may be called from any thread.
 */
package com.mitetix.paybyqr.feedback

import androidx.lifecycle.MutableLiveData
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.paybyqr.feedback.model.Data

class GetFeedbackQuestionsCoroutine(
    private val liveData: MutableLiveData<Result2<Response<Data>>>,
    private val repository: FeedbackViewModel
) {
    suspend fun invokeSuspend() {
        // The repository call switches to Dispatchers.IO itself
        val mLiveData = repository.repository.doGetFeedbackQuestion()
        liveData.postValue(mLiveData)
    }
}
