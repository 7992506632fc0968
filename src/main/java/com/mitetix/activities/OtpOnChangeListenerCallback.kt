package com.mitetix.activities

import com.broooapps.otpedittext2.a_2

/**
 * Change listener of the OTP field: submit is enabled only while every digit is entered.
 */
class OtpOnChangeListenerCallback(
    private val activity: OTPVerificationActivity,
    private val kind: Int
) : a_2 {
    override fun c(value: String) {
        activity.binding.submitButton.isEnabled = value.length == activity.binding.otpInput.maxCharLength
    }
}
