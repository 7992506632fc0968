package com.mitetix.dashboard

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.getFeedbackQuestionList.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Supporting coroutine for LiveData
class FeedbackQuestionListCoroutine(
    private val resultLiveData: MutableLiveData<Result2<Response<List<Data>>>>,
    private val viewModel: HomeViewModel,
    private val questionType: String
) {
    /**
     * Fetches questions for questionType on the IO dispatcher and posts whatever the repository
     * returns.
     */
    suspend fun invokeSuspend() {
        val repository = viewModel.repository
        val result = withContext(Dispatchers.IO) {
            repository.doGetFeedbackQuestionList(
                questionType
            )
        }
        resultLiveData.postValue(result)
    }
}
