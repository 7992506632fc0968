/*
 * Runs the repository's active-paycode request and posts its Result2 to the supplied LiveData when
 * invoked from a coroutine.
 */
package com.mitetix.dashboard

import androidx.lifecycle.MutableLiveData
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

class ActivePaycodesLoader(
    val liveData: MutableLiveData<Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.getAllActivePaycode.Data>>>>,
    val viewModel: HomeViewModel,
) {
    suspend operator fun invoke() {
        liveData.postValue(viewModel.repository.doAllActivePaycodes())
    }
}
