/*
 * Verifies the OTP sent to a new registered mobile number and posts the repository's result to the
 * given LiveData.
 */
package com.mitetix.suvidha.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.suvidha.model.changeMobile.Data

internal suspend fun verifyOTP(liveData: MutableLiveData<Result2<Response<Data>>>, viewModel: SuvidhaViewModel, newRegisteredMobileOtp: String, otpRefNo: String) {
    val repository = viewModel.repository
    // The repository receives the reference number first, the reverse of this function's parameter
    // order.
    liveData.postValue(repository.verifyOTP(otpRefNo, newRegisteredMobileOtp))
}
