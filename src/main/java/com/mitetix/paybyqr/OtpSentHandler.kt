/*
 * Reacts to the result of requesting a payment OTP. Errors close the loading dialog and show the
 * server message or resource string. On success with a non-empty data map, an "OTP sent" info
 * dialog is shown, and its callback, ShowPaymentOtpDialogHandler, receives this result, the
 * payment model and the progress flag. A success with null or empty data only closes the loading
 * dialog, and any other result type is ignored.
 */
package com.mitetix.paybyqr

import com.mitetix.R
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.PaymentModel
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback

@Suppress("USELESS_ELVIS")
internal class OtpSentHandler(
    private val activity: PaymentOptionsActivity,
    private val model: PaymentModel,
    private val showProgress: Boolean
) :
    (Result2<Response<Map<String, Any>>>) -> Unit {
    override fun invoke(result: Result2<Response<Map<String, Any>>>) {
        when {
            result is Result2.ServerError -> {
                activity.dismissLoadingDialog()
                activity.showErrorDialog(result.message)
            }

            result is Result2.ResourceError -> {
                activity.dismissLoadingDialog()
                activity.showErrorDialog(activity.getString(result.resId))
            }

            result is Result2.Success -> {
                activity.dismissLoadingDialog()
                result.data.data?.takeIf { it.isNotEmpty() }?.let {
                    activity.showErrorDialogWithCallback(
                        activity.getString(R.string.otp_sent_info_),
                        ShowPaymentOtpDialogHandler(
                            activity,
                            result as Result2<Response<Map<String, Any>>>,
                            model,
                            showProgress
                        )
                    )
                }
            }
        }
    }
}
