/*
 * Runs a QR validation through the repository and posts the resulting Result2 to the LiveData.
 */
package com.mitetix.dashboard

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.QrDataResponse
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

internal suspend fun qrValidationCoroutine(
    mutableLiveData: MutableLiveData<Result2<Response<List<QrDataResponse>>>>,
    homeViewModel: HomeViewModel,
    lastParam: String,
    firstParam: String,
    secondParam: String
) {
    // The repository receives firstParam, secondParam, lastParam in that order, which differs from
    // this function's own parameter order.
    mutableLiveData.postValue(
        @Suppress("UNCHECKED_CAST")
        (homeViewModel.repository.doQRValidationCall(firstParam, secondParam, lastParam) as Result2<Response<List<QrDataResponse>>>)
    )
}
