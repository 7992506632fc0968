package com.mitetix.register

import androidx.appcompat.widget.AppCompatButton
import com.broooapps.otpedittext2.OtpEditText
import kotlin.jvm.internal.Ref

/**
 * Fills in and submits the OTP once the fragment has received one; otherwise checks again every second.
 */
class OtpAutoSubmitRunnable(private val fragment: NotExistHPGasCustomerFragment, private val timerFlag: Ref.BooleanRef, private val otpField: OtpEditText, private val submitButton: AppCompatButton) : Runnable {
    override fun run() {
        if(fragment.otpMessage.isNullOrEmpty().not()) {
            // Setting the flag first stops the reschedule below, so the OTP is filled and
            // submitted once.
            timerFlag.element = true

            otpField.setText(fragment.otpMessage)

            submitButton.performClick()
        }

        if (timerFlag.element.not()) {
            // Reposts itself every 1000 ms until an OTP arrives or timerFlag is set elsewhere.
            fragment.uiHandler?.postDelayed(this, 1000)
        }
    }
}
