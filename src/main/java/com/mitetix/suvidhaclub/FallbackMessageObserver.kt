/*
 * Handles a Result2 by dismissing the activity's loading dialog and then showing exactly one error
 * dialog for every outcome, success included, preferring the fixed message given at construction.
 */
package com.mitetix.suvidhaclub

import com.mitetix.R
import com.mitetix.net.Result2
import com.mitetix.utility.showErrorDialog

internal class FallbackMessageObserver(
    private val activity: SuvidhaClubPaymentActivity,
    private val message: String,
) : (Result2<*>) -> Unit {

    override fun invoke(result: Result2<*>) {
        with(activity) {
            dismissLoadingDialog()

            when (result) {
                is Result2.ServerError -> {
                    // A non-empty constructor message always wins, and the server's own text is
                    // used only when message is empty.
                    showErrorDialog(message.ifEmpty { result.message })
                }

                is Result2.ResourceError -> {
                    showErrorDialog(message.ifEmpty { getString(result.resId) })
                }

                else -> {
                    showErrorDialog(message.ifEmpty { getString(R.string.transaction_failed) })
                }
            }
        }
    }
}
