/*
 * Runs one repository call with the two stored strings and posts its result to the given LiveData.
 * invoke must run inside a coroutine, and observers receive whatever Result2 the repository
 * returns.
 */
package com.mitetix.dashboard

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.changeMpin.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.ui.repos.doChangeLoginHPPayCall

class ChangeLoginHpPayCoroutine(
    private val liveData: MutableLiveData<Result2<Response<List<Data>>>>,
    private val viewModel: MpinViewModel,
    private val firstValue: String,
    private val secondValue: String
) {
    suspend operator fun invoke() {
        val repository = viewModel.repository
        // The repository switches to Dispatchers.IO itself
        repository.doChangeLoginHPPayCall(
            firstValue,
            secondValue
        ).let {
            liveData.postValue(it)
        }
    }
}
