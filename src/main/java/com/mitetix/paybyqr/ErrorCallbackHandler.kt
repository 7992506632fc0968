/*
 * Error callback for payment options requests. It runs the supplied callback first, then hides the
 * loading dialog and shows any server or resource error. A null or other result shows nothing.
 */
package com.mitetix.paybyqr

import com.mitetix.net.Result2
import com.mitetix.utility.showErrorDialog

class ErrorCallbackHandler(
    private val callback: () -> Unit,
    private val activity: PaymentOptionsActivity
) : (Result2<*>?) -> Unit {
    override fun invoke(response: Result2<*>?) {
        callback()
        activity.dismissLoadingDialog()
        when (response) {
            is Result2.ServerError -> activity.showErrorDialog(response.message)
            is Result2.ResourceError -> activity.showErrorDialog(activity.getString(response.resId))
            else -> {}
        }
    }
}
