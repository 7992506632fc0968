/*
 * Turns an OTP request result into UI on a LubesPaymentOptionsActivity. Every branch dismisses the
 * loading dialog except the fallback. Errors show a message dialog. A success with non-empty data
 * shows an OTP-sent notice, and ShowTransactionResultAction receives the whole result.
 */
package com.mitetix.lubes

import com.mitetix.R
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback

class OtpResponseHandler(
    private val activity: LubesPaymentOptionsActivity
) : (Result2<Any>) -> Unit {

    override fun invoke(result: Result2<Any>) {
        when (result) {
            is Result2.ServerError -> {
                activity.dismissLoadingDialog()
                showErrorDialog(activity, result.message)
            }

            is Result2.ResourceError -> {
                activity.dismissLoadingDialog()
                showErrorDialog(activity, activity.getString(result.resId))
            }

            is Result2.Success -> {
                // The payload is treated as a map-bodied Response without a check; a mismatch
                // would only fail later, when the map is used.
                @Suppress("UNCHECKED_CAST")
                val response = result.data as Response<Map<String, Any>>?
                val data = response?.data
                activity.dismissLoadingDialog()

                // Null or empty data shows nothing; the loading dialog is dismissed first, as in
                // both error branches.
                if (!data.isNullOrEmpty()) {
                    showErrorDialogWithCallback(
                        activity,
                        activity.getString(R.string.otp_sent_info_),
                        ShowTransactionResultAction(activity, result as Result2<Response<Map<String, Any?>>>)
                    )
                }
            }

            else -> {
            }
        }
    }
}
