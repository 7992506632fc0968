/*
 * Handles the response to an OTP request from PaymentOptionsAppuActivity. Every branch first
 * closes the loading dialog. Errors pass their message to b0.y. A success with a non-empty data
 * map shows an info dialog whose action, AppuTxnResultHandler, later reads the transaction IDs
 * from this same response.
 */
package com.mitetix.paybyqr

import com.mitetix.R
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialogWithCallback
import com.google.android.play.core.splitinstall.b0

class OtpSentResponseHandler(private val activity: PaymentOptionsAppuActivity) : (Result2<*>) -> Unit {
    override fun invoke(response: Result2<*>) {
        when (response) {
            is Result2.ServerError -> {
                activity.dismissLoadingDialog()
                b0.y(activity, response.message)
            }

            is Result2.ResourceError -> {
                activity.dismissLoadingDialog()
                b0.y(activity, activity.getString(response.resId))
            }

            is Result2.Success<*> -> {
                activity.dismissLoadingDialog()
                val data = (response.data as Response<Map<String, Any>>?)?.data
                // A null or empty map shows no dialog at all, so the loading dialog simply closes.
                if (data != null && !data.isEmpty()) {
                    showErrorDialogWithCallback(
                        activity,
                        activity.getString(R.string.otp_sent_info_),
                        AppuTxnResultHandler(activity, response as Result2<Response<Map<String, Any>>>)
                    )
                }
            }

            else -> {}
        }
    }

}
