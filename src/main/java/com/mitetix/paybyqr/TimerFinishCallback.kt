/*
 * doJusPayTransactionDetails sets this as TimerFragment's finish callback. When invoked, it
 * returns to the QR view and shows a timeout error dialog carrying NavigateHomeAction as its
 * action.
 */
package com.mitetix.paybyqr

import com.mitetix.R
import com.mitetix.utility.showErrorDialogWithCallback

class TimerFinishCallback(private val activity: PaymentOptionsActivity) : () -> Unit {
    override fun invoke() {
        // Timer finished, reset view and show error
        activity.resetToQrView()
        showErrorDialogWithCallback(
            message = activity.getString(R.string.error_juspay_timer_finish_sale_message),
            action = NavigateHomeAction(activity), activity = activity
        )
    }
}
