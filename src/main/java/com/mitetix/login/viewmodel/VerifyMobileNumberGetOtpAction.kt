/*
 * Runs the repository's OTP request for a mobile number on the IO dispatcher, then posts the
 * outcome to the caller-supplied LiveData.
 */
package com.mitetix.login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.verifyMoNoGetOtp.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.mitetix.login.repository.doVerifyMobileNumberGetOtp

suspend fun MainViewModel.verifyMobileNumberGetOtp(
    action: MutableLiveData<Result2<Response<Data>>>,
    mobileNumber: String
) {
    val result = withContext(Dispatchers.IO) { repository.doVerifyMobileNumberGetOtp(mobileNumber) }

    // postValue hands the result to the main thread, so observers get it there; calling setValue
    // from this context would not be safe off the main thread.
    action.postValue(result)
}
