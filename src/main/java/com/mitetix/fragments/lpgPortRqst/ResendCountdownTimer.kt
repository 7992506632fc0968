/*
 * Counts down 30 seconds in one-second steps and shows the seconds left. When it finishes, it
 * hides the countdown texts, colours the resend text and indicator blue, and makes the resend text
 * clickable through ClickDispatcher4.
 */
package com.mitetix.fragments.lpgPortRqst

import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import app.payment.ui.ClickDispatcher4
import java.text.DecimalFormat
import java.text.NumberFormat

class ResendCountdownTimer(
    private val secondsText: TextView,
    private val expiredText: TextView,
    private val resendText: TextView,
    private val indicator: View,
    private val fragment: PortFragment,
) : CountDownTimer(30000, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        val df: NumberFormat = DecimalFormat("00")
        // For example, 29400 ms left shows "29" and 5000 ms shows "05"; the modulo never changes
        // values under 30 seconds.
        val secs = millisUntilFinished / 1000 % 60
        secondsText.text = df.format(secs)
    }

    override fun onFinish() {
        expiredText.visibility = View.GONE
        secondsText.visibility = View.GONE
        resendText.setTextColor(Color.BLUE)
        indicator.setBackgroundColor(Color.BLUE)
        resendText.setOnClickListener(ClickDispatcher4(fragment, 8))
    }
}
