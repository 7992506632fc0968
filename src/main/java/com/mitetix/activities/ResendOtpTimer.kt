/*
 * Runs the 30-second resend-OTP countdown on OTPVerificationActivity. onResendRequested counts
 * requests in the "ResendOtpCount" preference; within the limit it resends, starts a new timer and
 * greys out and disables the resend link. onFinish turns the link blue and wires it back to
 * onResendRequested, so requests and countdowns alternate.
 */
package com.mitetix.activities

import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import com.mitetix.utility.showErrorDialogWithCallback
import java.text.DecimalFormat
import java.text.NumberFormat

class ResendOtpTimer(private val activity: OTPVerificationActivity) : CountDownTimer(30000, 1000) {
    companion object {
        fun onResendRequested(activity: OTPVerificationActivity) {
            val repository = activity.viewModel.repository
            // The count is saved before the check, so requests one to three resend and the fourth
            // (count 4) shows the limit dialog.
            val nextCount = repository.prefs.sharedPreferences.getInt("ResendOtpCount", 0) + 1
            repository.prefs.sharedPreferences.edit().putInt("ResendOtpCount", nextCount).apply()
            if (activity.viewModel.repository.prefs.sharedPreferences.getInt("ResendOtpCount", 0) > 3) {
                showErrorDialogWithCallback(activity, "Maximum attempt of resend OTP has been exceeded.", MaxResendDialogHandler(activity))
            } else {
                activity.resendOtp()
                ResendOtpTimer(activity).start()
                activity.binding.timerLabel.visibility = View.VISIBLE
                activity.binding.timerText.visibility = View.VISIBLE
                activity.binding.resendText.setTextColor(Color.parseColor("#808080"))
                activity.binding.resendUnderline.setBackgroundColor(Color.parseColor("#808080"))
                activity.binding.resendText.setOnClickListener(null)
            }
        }
    }

    override fun onFinish() {
        activity.binding.timerLabel.visibility = View.GONE
        activity.binding.timerText.visibility = View.GONE
        activity.binding.resendText.setTextColor(Color.BLUE)
        activity.binding.resendUnderline.setBackgroundColor(Color.BLUE)
        activity.binding.resendText.setOnClickListener { onResendRequested(activity) }
    }

    override fun onTick(millisUntilFinished: Long) {
        val formatter: NumberFormat = DecimalFormat("00")
        // Whole seconds left, wrapped at 60 and padded to two digits: 9500 ms shows "09".
        val remainingTimeInSec = millisUntilFinished / 1000 % 60
        activity.binding.timerText.text = formatter.format(remainingTimeInSec)
    }
}
