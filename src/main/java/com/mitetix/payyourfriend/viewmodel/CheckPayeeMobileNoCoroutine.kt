/*
 * Looks up the given mobile number through the view model's dashboard repository and posts the
 * result to the supplied LiveData.
 */
package com.mitetix.payyourfriend.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.checkPayeeMobileNo.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

class CheckPayeeMobileNoCoroutine(
    private val liveData: MutableLiveData<Result2<Response<List<Data>>>>,
    private val viewModel: PayYourFriendViewModel,
    private val mobileNo: String
) {
    suspend fun run() {
        val repo = viewModel.dashboardRepository
        // The generic cast is unchecked at runtime, so a mismatched payload only fails when an
        // observer reads it.
        @Suppress("UNCHECKED_CAST")
        liveData.postValue(repo.doCheckPayeeMobileNo(mobileNo) as Result2<Response<List<Data>>>)
    }
}
