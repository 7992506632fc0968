/*
 * Handles a failed request on the Appu payment screen. It hides the loading dialog, then shows
 * either the server message or the text of the resource error. Any other result only hides the
 * dialog.
 */
package com.mitetix.paybyqr

import com.mitetix.net.Result2
import com.mitetix.utility.showErrorDialog

class AppuErrorHandler(
    private val activity: PaymentOptionsAppuActivity
) : (Result2<*>) -> Unit {
    override fun invoke(response: Result2<*>) {
        activity.dismissLoadingDialog()
        when (response) {
            is Result2.ServerError -> activity.showErrorDialog(response.message)
            is Result2.ResourceError -> activity.showErrorDialog(activity.getString(response.resId))
            else -> {}
        }
    }
}
