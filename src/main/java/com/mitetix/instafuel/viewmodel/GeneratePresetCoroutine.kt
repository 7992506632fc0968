/*
 * Runs the repository's preset-generation request on the IO dispatcher inside the view model's
 * scope, then posts the Result2 it returns to the LiveData the caller supplied.
 */
package com.mitetix.instafuel.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun InstafuelViewModel.generatePresetCoroutine(
    resultLiveData: MutableLiveData<Result2<Response<List<Any>>>>,
    action: String,
    vehicleNo: String,
    storeCode: String,
    productId: String,
    fuelTypeName: String,
    presetAmount: String,
    detectionDateTime: String
) {
    viewModelScope.launch {
        val result = withContext(Dispatchers.IO) {
            repository.doGeneratePreset(action, vehicleNo, storeCode, productId, fuelTypeName, presetAmount, detectionDateTime)
        }
        // postValue delivers on the main thread; if several values are posted before delivery,
        // observers see only the last one.
        resultLiveData.postValue(result)
    }
}
