/*
 * Verifies an OTP along with panNumber and reset through the repository on the IO dispatcher, then
 * posts the Result2 to the LiveData.
 */
package com.mitetix.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import com.mitetix.model.kyc.KycDataResponseForOtp
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun kycOtpCoroutine(
    result: MutableLiveData<Result2<Response<KycDataResponseForOtp>>>,
    viewModel: KycStepsViewModel,
    reset: String,
    panNumber: String,
    otp: String
) {
    val data = withContext(Dispatchers.IO) {
        // The repository takes panNumber first, then reset, then otp, which is a different order
        // from this function's parameters.
        viewModel.repository.verifyOTP(panNumber, reset, otp)
    }
    result.postValue(data)
}
