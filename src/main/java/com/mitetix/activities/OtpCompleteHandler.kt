package com.mitetix.activities

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.extensions.observeInActivity
import com.mitetix.login.viewmodel.MainValidateOtp
import com.mitetix.modelLiveData.regiserUser.model.validateOtp.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.launch

/**
 * Runs once the Firebase token is known (empty when it could not be had): validates the entered
 * OTP for the screen's mobile number and hands the answer to OtpResultHandler.
 */
class OtpCompleteHandler(private val activity: OTPVerificationActivity) : (String) -> Unit {
    override fun invoke(fcmToken: String) {
        val otp = activity.binding.otpInput.text.toString()
        val model = activity.viewModel
        val validateOtpResult = MutableLiveData<Result2<Response<List<Data>>>>()
        model.viewModelScope.launch(block = MainValidateOtp(validateOtpResult, model, otp, activity.mobileNumber, fcmToken, null))
        activity.observeInActivity(validateOtpResult, OtpResultHandler(activity))
    }
}
