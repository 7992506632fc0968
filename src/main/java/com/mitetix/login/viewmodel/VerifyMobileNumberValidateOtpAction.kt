/*
 * Checks a mobile number and OTP through the repository on the IO dispatcher and posts the
 * outcome, a list-shaped response, into the given LiveData.
 */
package com.mitetix.login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.verifyMoNoOtp.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.mitetix.login.repository.doVerifyMobileNumberValidateOtp

suspend fun MainViewModel.verifyMobileNumberValidateOtp(
    action: MutableLiveData<Result2<Response<List<Data>>>>,
    mobileNumber: String,
    otp: String
) {
    val result = withContext(Dispatchers.IO) { repository.doVerifyMobileNumberValidateOtp(mobileNumber, otp) }

    // posting rather than setting lets this run from any dispatcher; if two results are posted
    // before dispatch, observers see only the later one.
    action.postValue(result)
}
