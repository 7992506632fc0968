/*
 * Builds and shows the OTP verification dialog for PortFragment. As a (ResultState) -> Unit
 * function it never reads the state it receives, so it opens the dialog on every call. The dialog
 * is inflated from a layout, and its views are looked up and handed to listener objects. These are
 * an input watcher on the OTP field, a resend countdown timer that starts before the dialog
 * appears, a proceed click listener and a close click listener.
 */
package com.mitetix.fragments.lpgPortRqst

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.mitetix.register.OtpInputWatcher
import com.broooapps.otpedittext2.OtpEditText
import com.mitetix.R
import com.mitetix.addmoney.DispatchClickListener
import com.mitetix.constants.enums.ResultState

class VerifyDialogSetup(
    private val fragment: PortFragment,
) : (ResultState) -> Unit {

    override fun invoke(
        state: ResultState
    ) {
        showOtpDialog(fragment)
    }

    private fun showOtpDialog(
        fragment: PortFragment
    ) {
        val dialog = Dialog(fragment.requireActivity())
        dialog.setContentView(R.layout.dialog_verify_mob_no)
        // Not cancelable, so back presses and touches outside do not dismiss it.
        dialog.setCancelable(false)
        dialog.getWindow()?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val close = dialog.findViewById<ImageView>(R.id.close_dilog)
        val textResendOTP = dialog.findViewById<TextView>(R.id.tvResendOTP)
        val button = dialog.findViewById<AppCompatButton>(R.id.btn_Proceed)
        val otpView = dialog.findViewById<OtpEditText>(R.id.oev_view)
        val progress = dialog.findViewById<ProgressBar>(R.id.progressBarSubmit)
        otpView.setOnChangeListener(OtpInputWatcher(button, otpView, 1))
        val timer = dialog.findViewById<TextView>(R.id.tVShowTimer)
        val timerResend = dialog.findViewById<TextView>(R.id.tv_Resend_otp_time)
        // Same id as textResendOTP, so both names refer to one view; its click listener is cleared
        // below while the timer still holds it.
        val resend = dialog.findViewById<TextView>(R.id.tvResendOTP)
        val line = dialog.findViewById<View>(R.id.viewLine)
        timerResend.setVisibility(View.VISIBLE)
        timer.setVisibility(View.VISIBLE)
        val countDownTimer = ResendCountdownTimer(timer, timerResend, resend, line, fragment)
        countDownTimer.start()
        textResendOTP.setOnClickListener(null)
        // Takes the same five values, in the same order, as PortFragment.submitOtp.
        button.setOnClickListener(VerifyOtpClickListener(button, progress, fragment, otpView, dialog))
        close.setOnClickListener(DispatchClickListener(1, fragment, dialog))
        dialog.show()
    }

}
