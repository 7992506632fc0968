/*
 * A suspending view model extension that asks the repository to generate a charging preset for an
 * amount and mobile number, then posts the Result2 to the given LiveData.
 */
package com.mitetix.chargegrid

import androidx.lifecycle.MutableLiveData
import com.mitetix.chargegrid.connector.model.GenerateChargeGridPreset
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

suspend fun ChargeGridViewModel.presetGenerationCoroutine(
    presetGenerationResult: MutableLiveData<Result2<Response<GenerateChargeGridPreset>>>,
    amount: String,
    mobileNo: String
) {
    val list: Result2<Response<GenerateChargeGridPreset>> =
        repository.doGenerateChargeGridPreset(
            amount,
            mobileNo
        )
    presetGenerationResult.postValue(list)
}
