/*
 * Sends an Aadhar OTP to the repository on the IO dispatcher and posts the verification Result2 to
 * the LiveData that observers watch.
 */
package com.mitetix.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import com.mitetix.model.kyc.KycDataResponseForOtp
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun kycAadharOtpCoroutine(
    result: MutableLiveData<Result2<Response<KycDataResponseForOtp>>>,
    viewModel: KycStepsViewModel,
    otp: String
) {
    val data = withContext(Dispatchers.IO) {
        viewModel.repository.verifyAadharOTP(otp)
    }
    // The value is posted as returned, with no filtering here.
    result.postValue(data)
}
