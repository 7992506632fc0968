/*
 * Saves the given feedback answers through the repository and posts the Result2 to the LiveData.
 */
package com.mitetix.dashboard

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.saveFeedbackForm.Answer
import com.mitetix.modelLiveData.regiserUser.model.saveFeedbackForm.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

internal suspend fun saveFeedbackCoroutine(
    mutableLiveData: MutableLiveData<Result2<Response<List<Data>>>>,
    homeViewModel: HomeViewModel,
    answers: ArrayList<Answer>
) {
    // The answers are copied into a new ArrayList<Answer?> to match the repository's nullable
    // element type. The result cast is unchecked.
    mutableLiveData.postValue(
        @Suppress("UNCHECKED_CAST")
        (homeViewModel.repository.doSaveFeedback(ArrayList<Answer?>(answers)) as Result2<Response<List<Data>>>)
    )
}
