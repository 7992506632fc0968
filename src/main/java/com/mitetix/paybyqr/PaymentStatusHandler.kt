/*
 * Reacts to the result of an OTP request on the payment options screen. Errors are passed to b0.y
 * after the loading dialog is hidden. On success, when showOtpDialog is true, the OTP-sent text
 * goes to b0.y the same way. When it is false, a dialog with that text appears instead, and its
 * callback, PaymentDismissHandler, then opens the OTP entry dialog.
 */
package com.mitetix.paybyqr

import com.mitetix.R
import com.mitetix.net.Result2
import com.mitetix.utility.showErrorDialogWithCallback
import com.google.android.play.core.splitinstall.b0

/**
 * Handles the OTP request result: shows errors, or the OTP-sent message either
 * directly or in a dialog that then opens the OTP entry dialog.
 */
class PaymentStatusHandler(
    private val activity: PaymentOptionsActivity,
    private val showOtpDialog: Boolean
) : (Result2<*>?) -> Unit {

    override fun invoke(result: Result2<*>?) {
        when (result) {
            is Result2.ServerError -> {
                activity.dismissLoadingDialog()
                b0.y(activity, result.message)
            }

            is Result2.ResourceError -> {
                activity.dismissLoadingDialog()
                b0.y(activity, activity.getString(result.resId))
            }

            is Result2.Success -> {
                if (showOtpDialog) {
                    activity.dismissLoadingDialog()
                    b0.y(activity, activity.getString(R.string.otp_sent_info_))
                } else {
                    // The loading dialog is not dismissed in this branch.
                    activity.showErrorDialogWithCallback(
                        activity.getString(R.string.otp_sent_info_),
                        PaymentDismissHandler(activity)
                    )
                }
            }

            else -> {}
        }
    }
}
