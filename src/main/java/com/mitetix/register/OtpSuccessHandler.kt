/*
 * Acts only when the state is SUCCESS: it registers the fragment's otpReceiver for local
 * broadcasts with action "otp", then shows the verify dialog; other states are ignored.
 */
package com.mitetix.register

import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.mitetix.constants.enums.ResultState

/**
 * Handles OTP success event
 */
class OtpSuccessHandler(
    private val fragment: NotExistHPGasCustomerFragment
) : (ResultState) -> Unit {
    override fun invoke(state: ResultState) {
        if (state == ResultState.SUCCESS) {
            with(fragment) {
                LocalBroadcastManager.getInstance(requireContext())
                    .registerReceiver(otpReceiver, IntentFilter("otp"))
                NotExistHPGasCustomerFragment.showVerifyDialog(this)
            }
        }
    }
}
