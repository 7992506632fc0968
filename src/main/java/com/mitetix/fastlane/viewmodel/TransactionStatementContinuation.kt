/*
 * Fetches transaction statements from the view model's repository using three strings and posts
 * the result into a LiveData for observers.
 */
package com.mitetix.fastlane.viewmodel

import androidx.lifecycle.MutableLiveData

import com.mitetix.modelLiveData.regiserUser.model.fastlane.GetFastLaneTransactionStatements
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

/**
 * For example, called with (a, b, c), the repository receives (c, a, b).
 */
internal suspend fun transactionStatementContinuation(
    result: MutableLiveData<Result2<Response<GetFastLaneTransactionStatements>>>,
    viewModel: FastlaneViewModel,
    firstArg: String,
    secondArg: String,
    thirdArg: String
) {
    // The repository takes the third argument first.
    result.postValue(
        viewModel.repository.doGetFastlaneTransactionStatement(
            thirdArg, firstArg, secondArg
        )
    )
}
