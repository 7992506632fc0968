/*
 * Shows an error dialog for every result, including success and null, after closing the loading
 * dialog. A non-empty errorTitle replaces any message. Otherwise the dialog shows the server
 * message, the resolved resource string, or the generic transaction-failed string.
 */
package com.mitetix.addmoney

import com.mitetix.R
import com.mitetix.net.Result2
import com.mitetix.utility.showErrorDialog

class TransactionResultMessageHandler(
    private val activity: AddMoneyActivity,
    private val errorTitle: String
) : (Result2<*>?) -> Unit {

    override fun invoke(result: Result2<*>?) {
        activity.dismissLoadingDialog()
        when (result) {
            is Result2.ServerError -> {
                showErrorDialog(activity, errorTitle.ifEmpty { result.message })
            }

            is Result2.ResourceError -> {
                showErrorDialog(
                    activity,
                    errorTitle.ifEmpty { activity.getString(result.resId) }
                )
            }

            else -> {
                showErrorDialog(
                    activity,
                    errorTitle.ifEmpty { activity.getString(R.string.transaction_failed) }
                )
            }
        }
    }
}
