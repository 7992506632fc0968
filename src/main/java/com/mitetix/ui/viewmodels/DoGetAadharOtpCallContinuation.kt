/*
 * Requests OTP generation for an Aadhar number through the repository and posts the response to
 * LiveData the caller owns.
 */
package com.mitetix.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import com.mitetix.model.kyc.KycDataResponseForOtp
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

suspend fun KycStepsViewModel.doGetAadharOtpCallContinuation(
    resultLiveData: MutableLiveData<Result2<Response<KycDataResponseForOtp>>>,
    aadharNumber: String
) {
    // The number is passed on unchanged, with no format check here.
    val result = repository.doGetAadharGenerateOTPCall(aadharNumber)
    resultLiveData.postValue(result)
}
