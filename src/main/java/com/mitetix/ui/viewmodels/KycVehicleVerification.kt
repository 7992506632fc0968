/*
 * Verifies a vehicle number for KYC by running the repository call on the IO dispatcher, then
 * posting its result to the caller's LiveData, which observers read on the main thread.
 */
package com.mitetix.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import com.mitetix.model.kyc.KycDataResponseForOtp
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun KycStepsViewModel.vehicleVerification(
    data: MutableLiveData<Result2<Response<KycDataResponseForOtp>>>, vehicleNumber: String
) {
    val response = withContext(Dispatchers.IO) { repository.vehicleVerification(vehicleNumber) }
    data.postValue(response)
}
