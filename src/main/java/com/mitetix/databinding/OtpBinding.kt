package com.mitetix.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.broooapps.otpedittext2.OtpEditText

/**
 * The views of dialog_otp_verification.xml that the OTP dialog looks up and then works with.
 */
class OtpBinding(
    val btnProceed: AppCompatButton,
    val layout: ConstraintLayout,
    val otpView: OtpEditText,
    val timerText: AppCompatTextView,
    val header: TopHeaderBinding,
    val tvOttpSentInffo: AppCompatTextView,
    val resendText: AppCompatTextView,
    val viewLine: View
)
