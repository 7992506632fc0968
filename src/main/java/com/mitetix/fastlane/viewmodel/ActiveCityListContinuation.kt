/*
 * Fetches the active city list from the view model's repository and posts the repository's
 * returned result, unchanged, into the supplied LiveData.
 */
package com.mitetix.fastlane.viewmodel

import androidx.lifecycle.MutableLiveData

import com.mitetix.modelLiveData.regiserUser.model.getFastlane.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

internal suspend fun activeCityListContinuation(
    result: MutableLiveData<Result2<Response<List<Data>>>>,
    viewModel: FastlaneViewModel
) {
    result.postValue(viewModel.repository.doGetActiveCityList())
}
