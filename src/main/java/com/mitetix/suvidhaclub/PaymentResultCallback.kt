/*
 * Completion callback for a request made from the payment screen: it always runs onComplete and
 * closes the loading dialog first, then shows an error dialog only for ServerError or
 * ResourceError.
 */
package com.mitetix.suvidhaclub

import com.mitetix.net.Result2
import com.mitetix.utility.showErrorDialog

class PaymentResultCallback(
    private val onComplete: () -> Unit,
    private val activity: SuvidhaClubPaymentActivity,
) : (Result2<*>?) -> Unit {
    override fun invoke(result: Result2<*>?) {
        onComplete() // Call the completion callback
        activity.dismissLoadingDialog() // Dismiss loading dialog
        // Success, null and any other result end here with nothing more done.
        when (result) {
            is Result2.ServerError -> {
                activity.showErrorDialog(result.message) // Show error dialog
            }

            is Result2.ResourceError -> {
                activity.showErrorDialog(activity.getString(result.resId)) // Show resource error dialog
            }

            is Result2.Success -> {

            }
            else -> {}
        }
    }
}
