/*
 * Fetches the state list. run calls EditRepository.doGetStateList on the IO dispatcher and posts
 * the returned result to the given LiveData, so observers receive it on the main thread.
 */
package com.mitetix.editprofile

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.getStateList.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StateListFetchTask(
    private val liveData: MutableLiveData<Result2<Response<List<Data>>>>,
    private val viewModel: EditViewModel
) {
    suspend fun run() {
        // The repository is the view model's own, so the call always has one.
        viewModel.repository.let { repo ->
            liveData.postValue(
                withContext(Dispatchers.IO) {
                    EditRepository().doGetStateList(repo)
                }
            )
        }
    }
}
