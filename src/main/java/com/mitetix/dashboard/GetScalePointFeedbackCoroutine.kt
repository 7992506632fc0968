/*
 * Fetches the transaction scale-point feedback list from the repository with no arguments and
 * posts the wrapped result to the caller's LiveData.
 */
package com.mitetix.dashboard

import androidx.lifecycle.MutableLiveData
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.viewstatement.model.TransactionScalePointModel

suspend fun HomeViewModel.getScalePointFeedbackCoroutine(
    observableLiveData: MutableLiveData<Result2<Response<TransactionScalePointModel>>>
) {
    val feedBackList = repository.doGetTransactionScalePointFeedbackList()
    observableLiveData.postValue(feedBackList)
}
