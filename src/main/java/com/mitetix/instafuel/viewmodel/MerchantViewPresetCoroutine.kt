/*
 * Requests the view-preset list for the given merchant and preset ids on the IO dispatcher, then
 * posts the Result2 into the LiveData the caller owns and observes.
 */
package com.mitetix.instafuel.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.instafuel.model.ViewPresetData
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun InstafuelViewModel.merchantViewPresetCoroutine(
    resultLiveData: MutableLiveData<Result2<Response<List<ViewPresetData>>>>,
    merchantId: String,
    presetId: String
) {
    viewModelScope.launch {
        val result = withContext(Dispatchers.IO) {
            repository.doMerchantViewPreset(merchantId, presetId)
        }
        // Nothing is posted if the view model is cleared before the repository returns, since
        // viewModelScope cancels the coroutine.
        resultLiveData.postValue(result)
    }
}
