/*
 * Shows exactly one dialog for any result after the loading dialog closes, and the fixed message
 * from construction takes priority.
 */
package com.mitetix.hpGas.payment

import com.mitetix.R
import com.mitetix.net.Result2
import com.mitetix.utility.showErrorDialog

class ShowResultMessageHandler(
    private val activity: HPGasBookingActivity,
    private val message: String
): (Result2<*>) -> Unit {
    override fun invoke(p1: Result2<*>) {
        activity.dismissLoadingDialog().apply {
            // An empty message falls back per case: a ServerError with message "Timeout" shows
            // "Timeout", a ResourceError shows its string resource, and any other result, Success
            // included, shows transaction_failed.
            when (p1) {
                is Result2.ServerError -> showErrorDialog(
                    activity,
                    message.ifEmpty { p1.message }
                )

                is Result2.ResourceError -> showErrorDialog(
                    activity,
                    message.ifEmpty { activity.getString(p1.resId) }
                )

                else -> showErrorDialog(
                    activity,
                    message.ifEmpty { activity.getString(R.string.transaction_failed) }
                )
            }
        }
    }
}
