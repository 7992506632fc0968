/*
 * Closes the loading dialog and reports a failed result. A non-empty message given at construction
 * always wins. Otherwise the dialog shows the server message, the resource string or a generic
 * transaction-failed string, depending on the result type; Success also falls to the generic case.
 */
package com.mitetix.paybyqr

import com.mitetix.R
import com.mitetix.net.Result2
import com.mitetix.utility.showErrorDialog

internal class ErrorMessageHandler(private val activity: PaymentOptionsActivity, private val message: String) : (Result2<Any>) -> Unit {

    override fun invoke(returnStatus: Result2<Any>) {
        activity.dismissLoadingDialog()

        when (returnStatus) {

            is Result2.ServerError -> {
                activity.showErrorDialog(message.ifEmpty { returnStatus.message })
            }

            is Result2.ResourceError -> {
                activity.showErrorDialog(message.ifEmpty { activity.getString(returnStatus.resId) })
            }
            else -> {
                activity.showErrorDialog(message.ifEmpty { activity.getString(R.string.transaction_failed) })
            }
        }
    }
}
