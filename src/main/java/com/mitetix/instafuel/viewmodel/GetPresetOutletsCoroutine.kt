/*
 * Fetches preset outlets from the repository on the IO dispatcher and posts the Result2 to the
 * caller's LiveData, passing isApplyDislaimerCall through unchanged.
 */
package com.mitetix.instafuel.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.instafuel.model.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun InstafuelViewModel.getPresetOutletsCoroutine(
    resultLiveData: MutableLiveData<Result2<Response<Data>>>,
    isApplyDislaimerCall: Boolean
) {
    viewModelScope.launch {
        val result = withContext(Dispatchers.IO) {
            // Because this runs in viewModelScope, clearing the view model cancels the call and
            // nothing is posted.
            repository.doGetPresetOutlets(isApplyDislaimerCall)
        }
        resultLiveData.postValue(result)
    }


}
